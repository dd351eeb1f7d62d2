/*
 * Holds three global on/off switches that the mod shares, all on at start, and logs their values
 * when init runs.
 */
package ds.katto.deathspectator;

public class CommonClass {

    public static boolean deathSpectatorEnabled = true, deathSpectatorMessage = true, deathSpectatorDrop = true;

    public static void init() {
        Constants.LOG.info("Death Spectator loaded: enabled {}, message {}, drop {}",
                deathSpectatorEnabled, deathSpectatorMessage, deathSpectatorDrop);
    }
}
