/*
 * Runs the game's main class in a separate JVM on the test classpath with its own game directory,
 * writes a script of commands to its standard input, and collects everything it prints until it
 * exits. The tests then read the printed answers, the customcrosshair.json the run left under
 * config, or a PNG saved by the shot command. From these they check what a first start writes, and
 * how a later start reads a saved file or rejects a broken one.
 */
package com.cyvivik;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyvivik.data.CrosshairData;
import com.cyvivik.data.CrosshairPresets;
import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

/** The start as a player runs it: the game stand-in in a JVM of its own, fed commands line by line. */
class StartTest {
    /**
     * Output is read to the end before waitFor, so a process that prints more than the pipe holds
     * cannot stall waiting for a reader. Stderr is merged in, so log lines such as the load
     * messages appear in the returned text.
     */
    private static String start(Path gameDir, String input) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main",
                "--gameDir", gameDir.toString()).redirectErrorStream(true).start();
        game.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
        // Closing stdin marks the end of the script; the first test's script has no quit line.
        game.getOutputStream().close();
        String output = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, game.waitFor(), output);
        return output;
    }

    private static Path emptyDir(String name) throws Exception {
        Path dir = Path.of("target", "start-test", name);
        // Only the config file is removed, so a file left by an earlier run cannot turn a first
        // start into a later one; the directory itself is kept and reused.
        Files.deleteIfExists(dir.resolve("config").resolve("customcrosshair.json"));
        return Files.createDirectories(dir);
    }

    @Test
    void firstStartWritesTheDefaultsAndRegistersTheEditorKey() throws Exception {
        Path dir = emptyDir("first");
        String output = start(dir, "key g\ntick\n");
        // The answer shows one tick ran and the editor is open, which means G reached a key
        // binding the mod registered at start.
        assertTrue(output.contains("1 tick(s); CrosshairEditorScreen"), output);
        // The script never saves, so this file exists because the first start wrote its defaults:
        // a white Cross, unlike the red one Game.reset sets in the other tests.
        CrosshairData saved = new Gson().fromJson(
                Files.readString(dir.resolve("config").resolve("customcrosshair.json")), CrosshairData.class);
        assertArrayEquals(CrosshairPresets.CROSS.getPattern(), saved.getPixelGrid());
        assertEquals(0xFFFFFF, saved.getColor());
        assertEquals(1.0f, saved.getScale());
        assertEquals(1.0f, saved.getOpacity());
        assertTrue(saved.isEnabled());
    }

    @Test
    void nextStartLoadsTheSavedConfigAndFieldsMissingFromItKeepTheirDefaults() throws Exception {
        Path dir = emptyDir("restart");
        boolean[][] dot = CrosshairPresets.DOT.getPattern();
        Files.createDirectories(dir.resolve("config"));
        // 16711680 is 0xFF0000; scale, opacity and enabled are left out, so their defaults have to
        // fill in.
        Files.writeString(dir.resolve("config").resolve("customcrosshair.json"),
                "{\"pixel_grid\": " + new Gson().toJson(dot) + ", \"color\": 16711680}");
        Path shot = dir.resolve("hud.png");
        String output = start(dir, "shot " + shot + "\nquit\n");
        assertTrue(output.contains("Loaded config"), output);
        // Enabled, at scale 1 and full opacity: one opaque red pixel at the centre.
        BufferedImage frame = ImageIO.read(shot.toFile());
        // A DOT at scale 1 is a single pixel, so exactly one red pixel in the 40 by 40 box round
        // the centre shows scale 1 and enabled, and the exact 0xFFFF0000 shows full opacity.
        assertEquals(0xFFFF0000, frame.getRGB(319, 179));
        assertEquals(1, Game.count(frame, 0xFFFF0000, 300, 160, 340, 200));

        // An empty file, or one cut off mid-write, fails the load: the game starts with the
        // default white Cross.
        for (String json : new String[] {"", "{\"pixel_grid\": [[true,"}) {
            Files.writeString(dir.resolve("config").resolve("customcrosshair.json"), json);
            output = start(dir, "shot " + shot + "\nquit\n");
            assertTrue(output.contains("Failed to load config"), output);
            assertTrue(Game.count(ImageIO.read(shot.toFile()), 0xFFFFFFFF, 300, 160, 340, 200) > 0, output);
        }
    }
}
