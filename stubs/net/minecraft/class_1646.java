// Stand-in for Minecraft's VillagerEntity.
package net.minecraft;

public class class_1646 extends class_1308 {
    private final class_1916 offers = new class_1916();

    public class_1916 method_8264() { return offers; }

    // A trade starts from the base prices.
    public void method_19192(class_1657 player) { offers.forEach(offer -> offer.specialPrice = 0); }
}
