// Stand-in for Minecraft's TradeOffer.
package net.minecraft;

public class class_1914 {
    private final class_1799 firstBuy;
    public int specialPrice;

    public class_1914(class_1799 firstBuy) { this.firstBuy = firstBuy; }

    public class_1799 method_8246() { return firstBuy; }
    public void method_19273(int increment) { specialPrice += increment; }

    /**
     * Omits Minecraft's demand bonus and stack-size cap.
     */
    public int price() { return Math.max(1, firstBuy.method_7947() + specialPrice); }
}
