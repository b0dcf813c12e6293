/*
 * Gives every villager loaded on the server a FollowEmeraldPlayerGoal, and holds the armor check
 * that both that goal and the trade mixin use.
 */
package com.melnezo.melnezo.village;

import com.melnezo.melnezo.MelneZo;
import com.melnezo.melnezo.items.ModItems;

import java.lang.reflect.Field;
import java.util.Set;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1355;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_3218;

public class VillagerFollowGoalRegistry {

    public static final Set<class_1792> EMERALD_ARMOR_PIECES = Set.of(
            ModItems.EMERALD_HELMET,
            ModItems.EMERALD_CHESTPLATE,
            ModItems.EMERALD_LEGGINGS,
            ModItems.EMERALD_BOOTS
    );

    public static void register() {
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_1646 villager) {
                injectFollowGoal(villager, world);
            }
        });
    }

    public static void injectFollowGoal(class_1646 villager, class_3218 world) {
        try {
            // The field is looked up by the literal name field_6201; any failure here or below is
            // caught and only logged, so the villager still loads, just without the goal.
            Field goalField = class_1308.class.getDeclaredField("field_6201");
            goalField.setAccessible(true);
            class_1355 selector = (class_1355) goalField.get(villager);
            // With these values the villager starts following a player up to 8 blocks away and
            // stops within 2.
            selector.method_6277(3, new FollowEmeraldPlayerGoal(villager, 1.0, 8.0f, 2.0f));
        } catch (Exception e) {
            MelneZo.LOGGER.error("Failed to inject follow goal: " + e.getMessage());
        }
    }

    /**
     * True if any of the four checked slots holds any of the four pieces, so a single piece such
     * as boots is enough.
     */
    public static boolean isWearingEmeraldArmor(class_1657 player) {
        return EMERALD_ARMOR_PIECES.contains(player.method_6118(class_1304.field_6169).method_7909()) ||
               EMERALD_ARMOR_PIECES.contains(player.method_6118(class_1304.field_6174).method_7909()) ||
               EMERALD_ARMOR_PIECES.contains(player.method_6118(class_1304.field_6172).method_7909()) ||
               EMERALD_ARMOR_PIECES.contains(player.method_6118(class_1304.field_6166).method_7909());
    }
}
