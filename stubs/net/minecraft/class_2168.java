// Stand-in for Minecraft's command source and its permission level.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(int level) {
    public boolean method_9259(int level) { return this.level >= level; }
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { System.out.println(feedback.get().getString()); }
}
