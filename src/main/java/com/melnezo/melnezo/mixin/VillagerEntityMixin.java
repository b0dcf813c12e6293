/*
 * Makes villager trades cheaper for a player wearing any emerald armor piece, adjusting every
 * offer after the body of a villager method that takes that player has run.
 */
package com.melnezo.melnezo.mixin;

import com.melnezo.melnezo.village.VillagerFollowGoalRegistry;

import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1914;
import net.minecraft.class_1916;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
public abstract class VillagerEntityMixin {

    @Inject(at = @At("TAIL"), method = "method_19192(Lnet/minecraft/class_1657;)V")
    private void melnezo$applyEmeraldDiscounts(class_1657 player, CallbackInfo ci) {
        if (!VillagerFollowGoalRegistry.isWearingEmeraldArmor(player)) return;

        class_1646 villager = (class_1646)(Object)this;
        class_1916 offers = villager.method_8264();
        for (class_1914 offer : offers) {
            // A third of the value read from the offer, rounded down but never below 1: 10 gives 3
            // and 2 gives 1, which are then applied as -3 and -1.
            int discount = Math.max(1, offer.method_8246().method_7947() / 3);
            offer.method_19273(-discount);
        }
    }
}
