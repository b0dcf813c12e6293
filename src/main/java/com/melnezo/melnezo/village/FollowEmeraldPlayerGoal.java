/*
 * Makes a villager walk toward a nearby player who wears emerald armor. The start check finds the
 * nearest player within startFollowDist and stores it as the target. The continue check keeps the
 * goal running while that player is alive, still wearing a piece and farther than stopFollowDist.
 * Stopping clears the target and halts navigation, and each tick turns the villager's look toward
 * the player and repaths.
 */
package com.melnezo.melnezo.village;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1646;
import net.minecraft.class_1657;

public class FollowEmeraldPlayerGoal extends class_1352 {

    private final class_1646 villager;
    private final double speed;
    private final float startFollowDist;
    private final float stopFollowDist;
    private class_1657 targetPlayer;
    /**
     * Ticks until the next repath; it starts at 0, so the first tick repaths at once, then every
     * 10 ticks.
     */
    private int cooldown;

    public FollowEmeraldPlayerGoal(class_1646 villager, double speed, float startFollowDist, float stopFollowDist) {
        this.villager = villager;
        this.speed = speed;
        this.startFollowDist = startFollowDist;
        this.stopFollowDist = stopFollowDist;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (villager.method_73183().method_8608()) return false;

        class_1657 nearest = villager.method_73183().method_18460(villager, startFollowDist);
        if (nearest == null) return false;
        if (!VillagerFollowGoalRegistry.isWearingEmeraldArmor(nearest)) return false;
        // Squared distances avoid a square root: with a stop distance of 2, a player within 4
        // squared units is already close enough.
        if (nearest.method_5858(villager) <= stopFollowDist * stopFollowDist) return false;

        targetPlayer = nearest;
        return true;
    }

    @Override
    public boolean method_6266() {
        if (targetPlayer == null || !targetPlayer.method_5805()) return false;
        if (!VillagerFollowGoalRegistry.isWearingEmeraldArmor(targetPlayer)) return false;
        // The search radius is not checked again, so once started the villager keeps following
        // beyond startFollowDist.
        return targetPlayer.method_5858(villager) > stopFollowDist * stopFollowDist;
    }

    @Override
    public void method_6270() {
        targetPlayer = null;
        villager.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        if (targetPlayer == null) return;
        villager.method_5988().method_6226(targetPlayer, 10f, villager.method_5978());
        if (--cooldown <= 0) {
            cooldown = 10;
            if (!villager.method_5942().method_23966()) {
                villager.method_5942().method_6335(targetPlayer, speed);
            }
        }
    }
}
