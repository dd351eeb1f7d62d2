// Stand-in for the Fabric dedicated server and its console.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public class Main {
    public static CommandDispatcher<class_2168> start() throws Exception {
        // Takes only the first "main" string by splitting the text, unlike Fabric Loader, which
        // parses the JSON and runs every main entrypoint.
        String entrypoint = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).split("\"main\"")[1].split("\"")[1];
        ((ModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitialize();
        var dispatcher = new CommandDispatcher<class_2168>();
        // Passes null for the last two arguments, where Fabric passes the registry access and
        // environment.
        CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null, null));
        return dispatcher;
    }

    public static void main(String[] args) throws Exception {
        var dispatcher = start();
        var world = new class_3218();
        for (var in = new Scanner(System.in); in.hasNextLine(); ) {
            var line = in.nextLine().trim();
            var word = line.split(" +");
            try {
                if (line.startsWith("/")) dispatcher.execute(line.substring(1), new class_2168(4));
                else if (word[0].equals("join")) new class_3222(world, word[1]);
                else {
                    var player = world.players.stream().filter(p -> p.name.equals(word[1])).findFirst()
                            .orElseThrow(() -> new IllegalArgumentException("Unknown player: " + word[1]));
                    var spawned = world.entities.size();
                    switch (word[0]) {
                        case "give" -> player.inventory.field_7547.set(player.inventory.field_7547.indexOf(class_1799.EMPTY),
                                new class_1799(word[2].intern(), Integer.parseInt(word[3])));
                        case "xp" -> player.experienceLevel = Integer.parseInt(word[2]);
                        case "kill" -> System.out.println(player.name + (player.takeLethalDamage(new class_1282(word[2])) ? " died: " : " lives: ")
                                + player + ", dropped " + world.entities.subList(spawned, world.entities.size()));
                        default -> throw new IllegalArgumentException("Unknown command: " + line);
                    }
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }
}
