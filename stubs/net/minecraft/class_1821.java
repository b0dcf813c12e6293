// Stand-in for Minecraft's ShovelItem.
package net.minecraft;

public class class_1821 extends class_1792 {
    public class_1821(class_9886 material, float damage, float speed, class_1793 settings) {
        super(settings.tool(material, damage, speed));
    }
}
