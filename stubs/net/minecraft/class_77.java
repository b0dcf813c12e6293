// Stand-in for Minecraft's ItemEntry and its builder.
package net.minecraft;

public record class_77(class_1792 item, class_5662 count) {
    public static class_77 method_411(class_1792 item) { return new class_77(item, null); }
    public class_77 method_438(class_141 function) { return new class_77(item, function.count()); }
}
