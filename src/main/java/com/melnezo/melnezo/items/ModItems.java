/*
 * Builds and registers the nine emerald items as static fields, so they enter the item registry
 * when this class first initializes, which happens when MelneZo calls registerItems. Sword,
 * pickaxe and armor are plain items shaped entirely by their settings and go through register.
 * Axe, shovel and hoe need their own item classes and go through registerTool. Both helpers put
 * the registry key into the settings before the item is constructed, and registerItems then lists
 * the items in two creative groups.
 */
package com.melnezo.melnezo.items;

import com.melnezo.melnezo.MelneZo;
import com.melnezo.melnezo.armor.EmeraldArmorMaterial;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1821;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;

public class ModItems {
    // All the items added by the mod go below

    // Registers an item under the mod's namespace
    private static class_1792 register(String name, class_1792.class_1793 settings) {

        // The id is melnezo:name, so each name must be unique within the mod.
        class_5321<class_1792> key = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MelneZo.MOD_ID, name)
        );
        // The key is written into the settings before new class_1792 reads them, so the item and
        // its registry entry share the same id.
        return class_2378.method_39197(
                class_7923.field_41178,
                key,
                new class_1792(settings.method_63686(key))
        );
    }

    /**
     * Registers the item that tool builds from settings that already carry its key.
     */
    private static class_1792 registerTool(String name, Function<class_1792.class_1793, class_1792> tool) {
        // Same id scheme as register, so a name must not repeat across both helpers.
        class_5321<class_1792> key = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MelneZo.MOD_ID, name)
        );
        // The function receives settings that already hold the key, which lets each tool
        // constructor take the material and its own damage and speed values.
        return class_2378.method_39197(
                class_7923.field_41178,
                key,
                tool.apply(new class_1792.class_1793().method_63686(key))
        );
    }

    /**
     * Sword and pickaxe get their tool behaviour from settings calls with the shared material and
     * two numbers each, rather than from a dedicated class.
     */
    public static final class_1792 EMERALD_SWORD = register("emerald_sword",
            new class_1792.class_1793()
                    .method_66333(EmeraldToolMaterial.EMERALD, 3.0f, -2.4f)
    );

    public static final class_1792 EMERALD_PICKAXE = register("emerald_pickaxe",
            new class_1792.class_1793()
                    .method_66330(EmeraldToolMaterial.EMERALD, 1.0f, -2.8f)
    );

    public static final class_1792 EMERALD_AXE = registerTool("emerald_axe",
            settings -> new class_1743(EmeraldToolMaterial.EMERALD, 5.0f, -3.0f, settings)
    );

    public static final class_1792 EMERALD_SHOVEL = registerTool("emerald_shovel",
            settings -> new class_1821(EmeraldToolMaterial.EMERALD, 1.5f, -3.0f, settings)
    );

    public static final class_1792 EMERALD_HOE = registerTool("emerald_hoe",
            settings -> new class_1794(EmeraldToolMaterial.EMERALD, -1.0f, -3.0f, settings)
    );

    // Armor
    public static final class_1792 EMERALD_HELMET = register("emerald_helmet",
            new class_1792.class_1793()
                    .method_66332(EmeraldArmorMaterial.EMERALD, class_8051.field_41934)
    );

    public static final class_1792 EMERALD_CHESTPLATE = register("emerald_chestplate",
            new class_1792.class_1793()
                    .method_66332(EmeraldArmorMaterial.EMERALD, class_8051.field_41935)
    );

    public static final class_1792 EMERALD_LEGGINGS = register("emerald_leggings",
            new class_1792.class_1793()
                    .method_66332(EmeraldArmorMaterial.EMERALD, class_8051.field_41936)
    );

    public static final class_1792 EMERALD_BOOTS = register("emerald_boots",
            new class_1792.class_1793()
                    .method_66332(EmeraldArmorMaterial.EMERALD, class_8051.field_41937)
    );

    /**
     * The static fields above are initialized before this body runs, so all nine items are already
     * registered when the log line prints.
     */
    public static void registerItems() {
        MelneZo.LOGGER.info("Registering Emerald Mod Items");

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(EMERALD_SWORD);
            entries.method_45421(EMERALD_HELMET);
            entries.method_45421(EMERALD_CHESTPLATE);
            entries.method_45421(EMERALD_LEGGINGS);
            entries.method_45421(EMERALD_BOOTS);
        });

        // The four tools go to a second group, separate from the sword and armor.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(EMERALD_PICKAXE);  // The format to add stuff to item groups
            entries.method_45421(EMERALD_AXE);
            entries.method_45421(EMERALD_SHOVEL);
            entries.method_45421(EMERALD_HOE);
        });
    }
}
