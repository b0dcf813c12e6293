// Stand-in for Minecraft's EntityNavigation, also serving as LookControl.
package net.minecraft;

public class class_1408 {
    public class_1297 target;
    public double speed;

    /**
     * Records them only; Minecraft pathfinds and returns success.
     */
    public void method_6335(class_1297 target, double speed) {
        this.target = target;
        this.speed = speed;
    }

    public void method_6226(class_1297 target, float maxYaw, float maxPitch) { this.target = target; }
    public boolean method_23966() { return target != null; }
    public void method_6340() { target = null; }
}
