// Stand-in for Minecraft's GoalSelector, without priorities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    private final List<class_1352> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) { goals.add(goal); }

    public void tick() {
        for (class_1352 goal : goals) {
            boolean wasRunning = goal.running;
            // Unlike Minecraft, no control conflict stops a goal from starting.
            goal.running = wasRunning ? goal.method_6266() : goal.method_6264();
            if (goal.running) {
                goal.method_6268();
            } else if (wasRunning) {
                goal.method_6270();
            }
        }
    }
}
