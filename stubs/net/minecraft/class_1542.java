// Stand-in for Minecraft's item entity.
package net.minecraft;

public record class_1542(class_3218 world, double x, double y, double z, class_1799 stack) {
    public void method_18800(double x, double y, double z) {}
    public String toString() { return stack.toString(); }
}
