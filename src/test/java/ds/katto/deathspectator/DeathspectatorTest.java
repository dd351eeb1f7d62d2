/*
 * Tests the mod against stub classes: Main.start builds the dispatcher once, each test gets a
 * fresh player Steve in a new world, and captured standard output lets feedback and chat be
 * compared as text.
 */
package ds.katto.deathspectator;

import static org.junit.Assert.*;

import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import net.minecraft.*;
import net.minecraft.server.Main;
import org.junit.*;

public class DeathspectatorTest {
    static CommandDispatcher<class_2168> dispatcher;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final class_3222 steve = new class_3222(new class_3218(), "Steve");

    @BeforeClass
    public static void start() throws Exception { dispatcher = Main.start(); }

    @Before
    public void reset() {
        // The flags are static, so without this reset one test's switches would leak into the
        // next.
        CommonClass.deathSpectatorEnabled = CommonClass.deathSpectatorMessage = CommonClass.deathSpectatorDrop = true;
        System.setOut(new PrintStream(out));
    }

    String run(String command) {
        dispatcher.execute("deathspectator " + command, new class_2168(4));
        // The buffer is not cleared between calls, so this returns all output of the test so far,
        // which switchesDeathSpectator relies on.
        return out.toString();
    }

    /**
     * Joins whether death was allowed, then Steve's state, then every item dropped in his world.
     */
    String kill() { return steve.takeLethalDamage(new class_1282("lava")) + " " + steve + " " + steve.world.entities; }

    @Test
    public void switchesDeathSpectator() {
        run("on");
        assertEquals("Death Spectator is already set to on.\nDeath Spectator set to off.\n", run("off"));
        assertThrows(Exception.class, () -> dispatcher.execute("deathspectator on", new class_2168(0)));
    }

    @Test
    public void showsStatus() {
        run("message off");
        assertTrue(run("status").contains("\nDeath Spectator: on\nDeath Messages: off\nItem Drop: on\n"));
    }

    @Test
    public void cancelsDeathUnlessOffOrHoldingTotem() {
        // Food is lowered to 3 first, so reading food 20 afterwards shows that the cancelled death
        // refilled it.
        steve.method_7344().method_7580(3);
        assertTrue(kill().startsWith("false spectator, health 20.0, food 20,"));
        steve.inventory.field_7544.set(0, new class_1799(class_1802.field_8288, 1));
        String died = kill();
        // List.set returns the old stack, so this moves the totem from the offhand to main slot 0.
        steve.inventory.field_7547.set(0, steve.inventory.field_7544.set(0, class_1799.EMPTY));
        died += kill();
        steve.inventory.field_7547.set(0, class_1799.EMPTY);
        run("off");
        // A totem in either slot, or the mod switched off, must let every death through.
        assertFalse((died + kill()).contains("false"));
    }

    @Test
    public void switchesDeathMessageToEveryPlayer() {
        new class_3222(steve.world, "Alex");
        kill();
        run("message off");
        kill();
        // Both players get the first death message; after message off, the second death prints
        // none.
        assertEquals("[Steve] Steve was killed by lava\n[Alex] Steve was killed by lava\nDeath message set to off.\n", out.toString());
    }

    @Test
    public void switchesDropOfEveryStackAndExperience() {
        steve.inventory.field_7547.set(5, new class_1799("dirt", 3));
        steve.inventory.field_7548.set(0, new class_1799("helmet", 1));
        steve.inventory.field_7544.set(0, new class_1799("shield", 1));
        steve.experiencePoints = steve.experienceLevel = 7;
        run("drop off");
        assertTrue(kill().endsWith("level 7, points 7, inventory [3 dirt] []"));
        run("drop on");
        // Drops come out main inventory first, then armor, then offhand, and both experience
        // values end at 0.
        assertTrue(kill().endsWith("level 0, points 0, inventory [] [3 dirt, 1 helmet, 1 shield]"));
    }
}
