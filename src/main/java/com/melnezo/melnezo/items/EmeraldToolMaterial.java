/*
 * Holds the one tool material that all five emerald tools in ModItems share; each tool supplies
 * its own damage and speed numbers on top.
 */
package com.melnezo.melnezo.items;

import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_9886;

public class EmeraldToolMaterial {
    public static final class_9886 EMERALD = new class_9886(
            class_3481.field_49926,
            2000, // durability
            9.0F, // mining speed
            3.5F, // attackDamageBonus
            12, // enchantability
            class_3489.field_52386 // repair material
    );
}
