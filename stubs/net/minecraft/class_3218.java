// Stand-in for Minecraft's ServerWorld, also serving as World.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 {
    public final List<class_1657> players = new ArrayList<>();
    private final List<class_1308> mobs = new ArrayList<>();
    private final boolean isClient;

    public class_3218(boolean isClient) { this.isClient = isClient; }

    public boolean method_8608() { return isClient; }

    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        // A negative limit stays a limit once squared; in Minecraft it means unlimited.
        return players.stream().filter(player -> player.method_5858(entity) <= maxDistance * maxDistance)
                .min(Comparator.comparingDouble(player -> player.method_5858(entity))).orElse(null);
    }

    // Fires ENTITY_LOAD, as the game does when an entity loads.
    public void spawn(class_1297 entity) {
        entity.world = this;
        if (entity instanceof class_1657 player) {
            players.add(player);
        } else if (entity instanceof class_1308 mob) {
            mobs.add(mob);
        }
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
    }

    /**
     * Only goals tick; nothing moves.
     */
    public void tick() { mobs.forEach(mob -> mob.field_6201.tick()); }
}
