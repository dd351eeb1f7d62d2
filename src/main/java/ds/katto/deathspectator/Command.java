/*
 * Builds a Brigadier command tree rooted at the literal deathspectator. Its on and off leaves flip
 * three static flags in CommonClass, and a status leaf reads them back. Each setter first compares
 * the requested value with the current flag. When they match, it reports an "already set" message
 * styled with field_1061. Otherwise it writes the flag and reports the change. The flags are
 * shared static state, so a change affects any later read of CommonClass, including the death
 * handling in Deathspectator.
 */
package ds.katto.deathspectator;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class Command {

    /**
     * Registers a single root literal. Its requires predicate gates every branch below it,
     * including status, so only sources for which method_9259(2) returns true can reach any of
     * them.
     */
    public static void registerCommands(CommandDispatcher<class_2168> dispatcher) {

        // Each on/off pair passes a fixed boolean to the matching setter; for example,
        // "deathspectator drop off" calls setDrop(source, false). The message and drop switches
        // sit one level deeper than the top-level on/off.
        dispatcher.register(class_2170.method_9247("deathspectator")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("on")
                        .executes(context -> setDeathSpectator(context.getSource(), true)))
                .then(class_2170.method_9247("off")
                        .executes(context -> setDeathSpectator(context.getSource(), false)))
                .then(class_2170.method_9247("message")
                        .then(class_2170.method_9247("on")
                                .executes(context -> setMessage(context.getSource(), true)))
                        .then(class_2170.method_9247("off")
                                .executes(context -> setMessage(context.getSource(), false))))
                .then(class_2170.method_9247("drop")
                        .then(class_2170.method_9247("on")
                                .executes(context -> setDrop(context.getSource(), true)))
                        .then(class_2170.method_9247("off")
                                .executes(context -> setDrop(context.getSource(), false))))
                .then(class_2170.method_9247("status")
                        .executes(context -> showStatus(context.getSource()))));
    }

    /**
     * Returns 1 on both paths, so a request that changes nothing is not reported to Brigadier as a
     * failure. Only the message text and its field_1061 styling tell the two cases apart.
     */
    private static int setDeathSpectator(class_2168 source, boolean enabled) {
        if (enabled == CommonClass.deathSpectatorEnabled) {
            source.method_9226(() -> class_2561.method_43470(enabled ?
                    "Death Spectator is already set to on." : "Death Spectator is already set to off.")
                    .method_27692(class_124.field_1061), true);
            return 1;
        }

        // Written only after the equality check, so a repeated request leaves the flag untouched
        // and never sends a "set to" message.
        CommonClass.deathSpectatorEnabled = enabled;

        source.method_9226(() -> class_2561.method_43470(enabled ?
                "Death Spectator set to on." : "Death Spectator set to off."), true);

        return 1;
    }

    /**
     * Same check-then-set pattern as setDeathSpectator, applied to deathSpectatorMessage, which
     * decides whether a cancelled death is broadcast and logged.
     */
    private static int setMessage(class_2168 source, boolean message) {
        if (message == CommonClass.deathSpectatorMessage) {
            source.method_9226(() -> class_2561.method_43470(message ?
                    "Death message is already set to on." : "Death message is already set to off.")
                    .method_27692(class_124.field_1061), true);
            return 1;
        }

        CommonClass.deathSpectatorMessage = message;

        source.method_9226(() -> class_2561.method_43470(message ?
                "Death message set to on." : "Death message set to off."), true);
        return 1;
    }

    /**
     * Same pattern for deathSpectatorDrop, which decides whether the player's inventory is
     * scattered as item entities when a death is cancelled.
     */
    private static int setDrop(class_2168 source, boolean drop) {
        if (drop == CommonClass.deathSpectatorDrop) {
            source.method_9226(() -> class_2561.method_43470(drop ?
                    "Item dropping is already set to on." : "Item dropping is already set to off.")
                    .method_27692(class_124.field_1061), true);
            return 1;
        }

        CommonClass.deathSpectatorDrop = drop;

        source.method_9226(() -> class_2561.method_43470(drop ?
                "Item dropping set to on." : "Item dropping set to off."), true);

        return 1;
    }


    /**
     * Builds one text value by appending pieces in order. It starts with a header. For each of the
     * three flags it adds a field_1068-styled label, then "on" styled field_1060 or "off" styled
     * field_1061, separated by newline appends. A closing rule ends it. It only reads the flags
     * and always returns 1.
     */
    private static int showStatus(class_2168 source) {
        source.method_9226(() -> class_2561.method_43470("Death Spectator Status:\n-------------------------\n")
                .method_10852(class_2561.method_43470("Death Spectator: ").method_27692(class_124.field_1068))
                .method_10852(class_2561.method_43470(CommonClass.deathSpectatorEnabled ? "on" : "off")
                        .method_27692(CommonClass.deathSpectatorEnabled ? class_124.field_1060 : class_124.field_1061))
                .method_27693("\n")
                .method_10852(class_2561.method_43470("Death Messages: ").method_27692(class_124.field_1068))
                .method_10852(class_2561.method_43470(CommonClass.deathSpectatorMessage ? "on" : "off")
                        .method_27692(CommonClass.deathSpectatorMessage ? class_124.field_1060 : class_124.field_1061))
                .method_27693("\n")
                .method_10852(class_2561.method_43470("Item Drop: ").method_27692(class_124.field_1068))
                .method_10852(class_2561.method_43470(CommonClass.deathSpectatorDrop ? "on" : "off")
                        .method_27692(CommonClass.deathSpectatorDrop ? class_124.field_1060 : class_124.field_1061))
                .method_27693("\n-------------------------"), true);

        return 1;
    }
}
