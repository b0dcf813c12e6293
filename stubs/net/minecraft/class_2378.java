// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    /**
     * No frozen-registry check here, unlike Minecraft.
     */
    public static <T> T method_39197(class_2378<T> registry, class_5321<T> key, T entry) {
        if (registry.entries.putIfAbsent(key.value(), entry) != null) {
            throw new IllegalStateException("Duplicate id " + key.value());
        }
        return entry;
    }
}
