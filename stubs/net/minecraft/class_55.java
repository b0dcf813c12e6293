// Stand-in for Minecraft's LootPool and its builder.
package net.minecraft;

public record class_55(class_77 entry, class_219 condition) {
    public static class_55 method_347() { return new class_55(null, null); }
    /**
     * Replaces the entry; Minecraft's adds one.
     */
    public class_55 method_351(class_77 entry) { return new class_55(entry, condition); }
    public class_55 method_356(class_219 condition) { return new class_55(entry, condition); }
}
