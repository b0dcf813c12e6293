// Stand-in for Minecraft's Item and its settings.
package net.minecraft;

public class class_1792 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }

    public String toString() { return settings.key.value().toString(); }

    public static class class_1793 {
        public class_5321<class_1792> key;
        public class_9886 toolMaterial;
        public float attackDamage, attackSpeed, toughness;
        public int defense;
        public class_5321<class_10394> assetKey;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_66333(class_9886 material, float damage, float speed) { return tool(material, damage, speed); }
        public class_1793 method_66330(class_9886 material, float damage, float speed) { return tool(material, damage, speed); }

        class_1793 tool(class_9886 material, float damage, float speed) {
            toolMaterial = material;
            // Kept as one number, the item's own damage plus the material bonus; Minecraft builds
            // attribute modifiers instead.
            attackDamage = damage + material.attackDamageBonus();
            attackSpeed = speed;
            return this;
        }

        public class_1793 method_66332(class_1741 material, class_8051 type) {
            defense = material.defense().get(type);
            toughness = material.toughness();
            assetKey = material.assetId();
            return this;
        }
    }
}
