package cgcm.tooltipicons;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import launch.FabricLaunch;
import launch.NeoForgeLaunch;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LaunchTest {
    @TempDir
    static Path gameDir;
    static List<String> hovered;

    /** Runs a start in a game dir and gives what the example printed, an item a section. */
    static List<String> launch(Path dir, Executable start) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // This is set before start runs, so Launch.configDir puts the config under this dir; the
        // property stays set until the next launch call overwrites it.
        System.setProperty("gameDir", dir.toString());
        System.setOut(new PrintStream(printed));
        try {
            start.execute();
        } finally {
            // Restored in finally so that a failing start does not leave System.out captured for
            // every later test.
            System.setOut(out);
        }
        // Text printed before the first marker becomes item 0, so seven sections give a list of 8,
        // as iconTooltipsComeFromGetTooltipImage expects.
        return Arrays.asList(printed.toString().split("== "));
    }

    @BeforeAll
    static void startFabric() throws Throwable {
        hovered = launch(gameDir, () -> FabricLaunch.main(new String[0]));
    }

    @Test
    void fabricStartWritesConfig() {
        assertTrue(Files.exists(gameDir.resolve("config/tooltipicons.json")));
    }

    @Test
    void neoForgeStartsOnTheClientOnly() throws Throwable {
        launch(gameDir.resolve("client"), () -> NeoForgeLaunch.main(new String[0]));
        System.setProperty("dist", "DEDICATED_SERVER");
        try {
            launch(gameDir.resolve("server"), () -> NeoForgeLaunch.main(new String[0]));
        } finally {
            // Cleared so that the dedicated-server dist does not reach any later launch.
            System.clearProperty("dist");
        }
        assertTrue(Files.exists(gameDir.resolve("client/config/tooltipicons.json")));
        assertFalse(Files.exists(gameDir.resolve("server/config/tooltipicons.json")));
    }

    @Test
    void iconTooltipsComeFromGetTooltipImage() {
        assertEquals(8, hovered.size());
        // Items 1 to 6 must carry no vanilla tooltip text, while item 7, the stick, keeps it.
        for (String item : hovered.subList(1, 7)) {
            assertFalse(item.contains("vanilla tooltip"), item);
        }
        assertTrue(hovered.get(7).startsWith("Stick\nvanilla tooltip\n"));
    }

    @Test
    void iconRowIsDrawnBelowTheFirstLine() {
        List<String> lines = hovered.get(1).lines().toList();
        // The item name sits at y 8, the icon row 10 lower at 18, and the next text line at 30.
        assertTrue(lines.get(2).startsWith("text \"Diamond Chestplate\" at 20,8"));
        assertTrue(lines.get(3).startsWith("sprite minecraft:hud/armor_full at 20,18"));
        assertTrue(lines.get(7).startsWith("text \"+8 Armor\" at 20,30"));
    }
}
