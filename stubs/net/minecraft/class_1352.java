// Stand-in for Minecraft's Goal and its Control flags.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    boolean running;

    public abstract boolean method_6264();
    public abstract boolean method_6266();
    public abstract void method_6270();
    public abstract void method_6268();

    /**
     * Ignores the controls, which Minecraft's Goal stores.
     */
    public void method_6265(EnumSet<class_4134> controls) { }

    public enum class_4134 { field_18405, field_18406 }
}
