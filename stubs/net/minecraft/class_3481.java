// Stand-in for Minecraft's BlockTags.
package net.minecraft;

public class class_3481 {
    public static final class_2960 field_49926 = new class_2960("minecraft", "incorrect_for_diamond_tool");
}
