// Stand-in for Minecraft's Entity, with a living entity's equipment.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1297 {
    public class_3218 world;
    public double x, y, z;
    public boolean alive = true;
    /**
     * Any entity here holds equipment; in Minecraft only living ones do.
     */
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_3218 method_73183() { return world; }
    public boolean method_5805() { return alive; }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.EMPTY); }

    public double method_5858(class_1297 other) {
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }
}
