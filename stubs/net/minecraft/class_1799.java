// Stand-in for Minecraft's item stack.
package net.minecraft;

/**
 * As a record this stub's stack is immutable and compares equal by item and count, unlike
 * Minecraft's item stack, whose count can change and whose equality is by identity.
 */
public record class_1799(String method_7909, int count) {
    public static final class_1799 EMPTY = new class_1799(null, 0);

    public boolean method_7960() { return count <= 0; }
    public class_1799 method_7972() { return new class_1799(method_7909, count); }
    public String toString() { return count + " " + method_7909; }
}
