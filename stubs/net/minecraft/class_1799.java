// Stand-in for Minecraft's ItemStack; an empty one holds air, never null.
package net.minecraft;

public record class_1799(class_1792 item, int count) {
    public static final class_1799 EMPTY = new class_1799(new class_1792(new class_1792.class_1793()), 0);

    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
}
