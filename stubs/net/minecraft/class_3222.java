// Stand-in for Minecraft's server player.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;

public class class_3222 {
    public final String name;
    public final class_3218 world;
    public final Inventory inventory = new Inventory();
    public class_1934 gameMode = class_1934.SURVIVAL;
    public float health = 20;
    public int food = 20, experiencePoints, experienceLevel;
    private class_1282 lastDamage;

    public class_3222(class_3218 world, String name) { this.world = world; this.name = name; world.players.add(this); }

    public boolean takeLethalDamage(class_1282 source) {
        float amount = health;
        lastDamage = source;
        health = 0;
        // Only the listeners run here; when they allow death, Minecraft would then drop items and
        // announce the death, which this stub does not do.
        return ServerPlayerEvents.ALLOW_DEATH.stream().allMatch(l -> l.allowDeath(this, source, amount));
    }

    public class_1799 method_6047() { return inventory.field_7547.get(0); }
    public class_1799 method_6079() { return inventory.field_7544.get(0); }
    public DamageTracker method_6066() { return () -> class_2561.method_43470(name + " was killed by " + lastDamage.name()); }
    public class_3218.Server method_5682() { return world.server; }
    /**
     * Prints the line with the player's name; Minecraft sends the message to that player's client.
     */
    public void method_7353(class_2561 message, boolean overlay) { System.out.println("[" + name + "] " + message.getString()); }
    public class_3218 method_37908() { return world; }
    public class_2338 method_24515() { return new class_2338(0, 64, 0); }
    public Inventory method_31548() { return inventory; }
    public void method_14252(int points) { experiencePoints = points; }
    public void method_14228(int level) { experienceLevel = level; }
    public void method_6033(float health) { this.health = health; }
    public HungerManager method_7344() { return food -> this.food = food; }
    public void method_7336(class_1934 gameMode) { this.gameMode = gameMode; }

    public String toString() {
        return (gameMode == class_1934.field_9219 ? "spectator" : "survival") + ", health " + health + ", food " + food + ", level " + experienceLevel
                + ", points " + experiencePoints + ", inventory " + inventory.field_7547.stream().filter(s -> !s.method_7960()).toList();
    }

    public interface DamageTracker { class_2561 method_5548(); }
    public interface HungerManager { void method_7580(int food); }

    public static class Inventory {
        public final List<class_1799> field_7547 = slots(36), field_7548 = slots(4), field_7544 = slots(1);

        static List<class_1799> slots(int size) { return new ArrayList<>(Collections.nCopies(size, class_1799.EMPTY)); }
        public void method_5448() { List.of(field_7547, field_7548, field_7544).forEach(l -> Collections.fill(l, class_1799.EMPTY)); }
    }
}
