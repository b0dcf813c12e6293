/*
 * Sets up the mod at startup: it logs, triggers the armor material class, registers the items and
 * their creative-group entries, and hooks villager loading. It then adds emerald gear to eight
 * village chest loot tables. The loot hook leaves every other table alone, and each listed table
 * gains nine extra pools, one per emerald item.
 */
package com.melnezo.melnezo;

import com.melnezo.melnezo.armor.EmeraldArmorMaterial;
import com.melnezo.melnezo.items.ModItems;
import com.melnezo.melnezo.village.VillagerFollowGoalRegistry;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_219;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MelneZo implements ModInitializer {
	/**
	 * Namespace of every id the mod registers, and the name of its logger.
	 */
	public static final String MOD_ID = "melnezo";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Emerald Mod!");

		EmeraldArmorMaterial.register();

		ModItems.registerItems();

		VillagerFollowGoalRegistry.register();

		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
			// The key is reduced to a string such as chests/village/village_armorer before the
			// comparison below.
			String path = key.method_29177().method_12832();

			// More chest types can be added here
			if (path.equals("chests/village/village_weaponsmith") ||
					path.equals("chests/village/village_toolsmith") ||
					path.equals("chests/village/village_armorer") ||
					path.equals("chests/village/village_plains_house") ||
					path.equals("chests/village/village_desert_house") ||
					path.equals("chests/village/village_savanna_house") ||
					path.equals("chests/village/village_snowy_house") ||
					path.equals("chests/village/village_taiga_house")) {

				// Each call appends its own pool, so the nine items roll independently: a chest
				// has about a 4.4% chance (1 - 0.995^9) of holding at least one piece, and it may
				// get several.
				addVillageLoot(tableBuilder, ModItems.EMERALD_SWORD);
				addVillageLoot(tableBuilder, ModItems.EMERALD_PICKAXE);
				addVillageLoot(tableBuilder, ModItems.EMERALD_AXE);
				addVillageLoot(tableBuilder, ModItems.EMERALD_SHOVEL);
				addVillageLoot(tableBuilder, ModItems.EMERALD_HOE);
				addVillageLoot(tableBuilder, ModItems.EMERALD_HELMET);
				addVillageLoot(tableBuilder, ModItems.EMERALD_CHESTPLATE);
				addVillageLoot(tableBuilder, ModItems.EMERALD_LEGGINGS);
				addVillageLoot(tableBuilder, ModItems.EMERALD_BOOTS);
			}
		});
	}

	private void addVillageLoot(class_52.class_53 tableBuilder, class_1792 item) {
		tableBuilder.method_336(
				class_55.method_347()
						.method_351(
								class_77.method_411(item) // the item to drop
										.method_438(
												class_141.method_621(
														class_5662.method_32462(1.0F, 1.0F) // Quantity
												)
										)
						)
						.method_356(
								class_219.method_932(0.005F) // 0.005 = 0.5% chance
						)
		);
	}
}
