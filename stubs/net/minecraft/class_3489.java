// Stand-in for Minecraft's ItemTags.
package net.minecraft;

/**
 * Bare ids, not TagKeys.
 */
public class class_3489 {
    public static final class_2960 field_52386 = new class_2960("minecraft", "diamond_tool_materials");
    public static final class_2960 field_54063 = new class_2960("minecraft", "repairs_diamond_armor");
}
