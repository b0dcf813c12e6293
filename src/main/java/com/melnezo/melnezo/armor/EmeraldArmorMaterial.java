/*
 * Defines the emerald armor material that the four emerald armor items in ModItems share, along
 * with the asset key it carries.
 */
package com.melnezo.melnezo.armor;

import com.melnezo.melnezo.MelneZo;

import java.util.Map;

import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_1741;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_8051;

public class EmeraldArmorMaterial {
    /**
     * Resolves to melnezo:emerald; the armor's asset files must use this id.
     */
    public static final class_5321<class_10394> EMERALD_ASSET_KEY = class_5321.method_29179(
            class_10191.field_55214,
            class_2960.method_60655(MelneZo.MOD_ID, "emerald")
    );

    /**
     * Defense per slot, matched to the slots the armor items use: boots 3, leggings 7, chestplate
     * 9 and helmet 3, for 22 with the full set.
     */
    public static final class_1741 EMERALD = new class_1741(
            38, // baseDurability
            Map.of(
                    class_8051.field_41937, 3,
                    class_8051.field_41936, 7,
                    class_8051.field_41935, 9,
                    class_8051.field_41934, 3
            ),
            12, // enchantability
            class_3417.field_15103, // equip sound
            2.5f, // toughness
            0.0f, // knockback resistance
            class_3489.field_54063, // repair material
            EMERALD_ASSET_KEY
    );

    /**
     * Only logs; calling it forces this class to initialize, so EMERALD is built at that point.
     */
    public static void register() {
        MelneZo.LOGGER.info("Emerald armor material initialized");
    }
}
