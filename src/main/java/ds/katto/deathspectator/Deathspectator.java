/*
 * Connects the mod to Fabric start-up by registering the deathspectator commands and an
 * ALLOW_DEATH listener. While CommonClass.deathSpectatorEnabled is set, the listener cancels a
 * player's death. Before cancelling, it can broadcast and log the death message and scatter the
 * player's items as entities. Each of those steps is governed by its own CommonClass flag, set
 * through Command. A player holding field_8288 in either hand is left to the normal death path.
 */
package ds.katto.deathspectator;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class Deathspectator implements ModInitializer {

    @Override
    public void onInitialize() {
        // Registration waits for the callback, which supplies the dispatcher that
        // Command.registerCommands expects.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            Command.registerCommands(dispatcher);
        });

        ServerPlayerEvents.ALLOW_DEATH.register(this::onPlayerDeath);
        CommonClass.init();
    }

    /**
     * Under ALLOW_DEATH, returning true lets the death go ahead and returning false cancels it.
     * Both early exits return true; only the final path returns false.
     */
    private boolean onPlayerDeath(class_3222 player, class_1282 source, float amount) {
        if (!CommonClass.deathSpectatorEnabled) {
            return true;
        }

        class_1799 mainHandItem = player.method_6047();
        class_1799 offHandItem = player.method_6079();

        // A totem in either hand: leave the death to vanilla handling
        if (mainHandItem.method_7909() == class_1802.field_8288 || offHandItem.method_7909() == class_1802.field_8288) {
            return true;
        }

        if (CommonClass.deathSpectatorMessage) {
            // The text is read before any change is made to the player. It is then sent to each
            // player returned by method_14571 and written to the log.
            String deathMessage = player.method_6066().method_5548().getString();
            List<class_3222> players = player.method_5682().method_3760().method_14571();
            for (class_3222 p : players) {
                p.method_7353(class_2561.method_43470(deathMessage), false);
            }
            Constants.LOG.info(deathMessage);
        }

        if (CommonClass.deathSpectatorDrop) {
            class_3218 world = (class_3218) player.method_37908();
            class_2338 playerPos = player.method_24515();
            // Gathers the stacks from the three lists of method_31548 into one list so a single
            // loop can spawn them all.
            List<class_1799> allItems = new ArrayList<>();

            allItems.addAll(player.method_31548().field_7547);
            allItems.addAll(player.method_31548().field_7548);
            allItems.addAll(player.method_31548().field_7544);

            for (class_1799 stack : allItems) {
                if (!stack.method_7960()) {
                    // Each offset is centred on the block position: a draw of 0.75 gives an X
                    // offset of (0.75 - 0.5) * 0.8 = 0.2, and a draw of 0.25 gives -0.2. Y adds
                    // only a positive spread on top of the fixed 0.5.
                    double offsetX = (world.field_9229.method_43058() - 0.5) * 0.8;
                    double offsetY = world.field_9229.method_43058() * 0.8;
                    double offsetZ = (world.field_9229.method_43058() - 0.5) * 0.8;

                    class_1542 itemEntity = new class_1542(world,
                            playerPos.method_10263() + offsetX,
                            playerPos.method_10264() + 0.5 + offsetY,
                            playerPos.method_10260() + offsetZ,
                            stack.method_7972());

                    // Velocity uses the same centring, so horizontal speed can be negative: a draw
                    // of 0.1 gives (0.1 - 0.5) * 0.7 = -0.28. Vertical speed is the draw times
                    // 0.3.
                    double velocityX = (world.field_9229.method_43058() - 0.5) * 0.7;
                    double velocityY = world.field_9229.method_43058() * 0.3;
                    double velocityZ = (world.field_9229.method_43058() - 0.5) * 0.7;

                    itemEntity.method_18800(velocityX, velocityY, velocityZ);

                    world.method_8649(itemEntity);
                }
            }

            // Runs only after the loop, so every stack has already been read and passed to
            // method_7972 before method_5448 is called on the inventory.
            player.method_31548().method_5448();
            player.method_14252(0);
            player.method_14228(0);
        }

        // Cancel the death: restore health and food, then switch to spectator
        player.method_6033(20.0f);
        player.method_7344().method_7580(20);
        player.method_7336(class_1934.field_9219);

        // Returning false cancels the death, so the player stays in the world with the values set
        // just above.
        return false;
    }
}
