// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<?>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<?> key) {
        return EVENTS.computeIfAbsent(key, k -> new Event<>(listeners -> entries ->
                listeners.forEach(listener -> listener.modifyEntries(entries))));
    }

    public interface ModifyEntries { void modifyEntries(Entries entries); }

    /**
     * A plain item list here; Minecraft's entries also take stacks and visibility.
     */
    public static final class Entries extends ArrayList<class_1792> {
        public void method_45421(class_1792 item) { add(item); }
    }
}
