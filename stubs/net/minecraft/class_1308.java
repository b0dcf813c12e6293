// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1297 {
    protected final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation = new class_1408();
    /**
     * Minecraft types this as LookControl, not navigation.
     */
    private final class_1408 lookControl = new class_1408();

    public class_1408 method_5942() { return navigation; }
    public class_1408 method_5988() { return lookControl; }
    public int method_5978() { return 40; }
}
