package com.cyvivik;

import com.cyvivik.data.CrosshairConfig;
import com.cyvivik.data.CrosshairData;
import com.cyvivik.data.CrosshairPresets;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

/**
 * The game stand-in, started once per test run in target/test-game with the mod loaded through its
 * fabric.mod.json, and driven by the start's own commands.
 */
public final class Game {
    public static final Path DIR = Path.of("target", "test-game");
    public static final Path CONFIG = DIR.resolve("config").resolve("customcrosshair.json");

    static {
        try (Stream<Path> files = Files.exists(DIR) ? Files.walk(DIR) : Stream.empty()) {
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Main.start("--gameDir", DIR.toString());
    }

    private Game() {
    }

    /** Back in game, with a red Cross at scale 1, full opacity, enabled, as the active crosshair. */
    public static void reset() {
        class_310.method_1551().method_1507(null);
        CrosshairConfig.setActiveCrosshair(new CrosshairData(CrosshairPresets.CROSS.getPattern(), 0xFF0000, 1.0f, 1.0f));
    }

    /** Runs the commands; the last one's answer. */
    public static String run(String... commands) {
        String answer = null;
        try {
            for (String command : commands) {
                answer = Main.run(command);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return answer;
    }

    /** Opens the editor with G, as a player does in game. */
    public static void openEditor() {
        run("key g", "tick");
    }

    public static class_437 screen() {
        return class_310.method_1551().field_1755;
    }

    public static BufferedImage frame() {
        return class_310.method_1551().render();
    }

    /** How many pixels of the frame inside x1..x2, y1..y2 (exclusive) have this ARGB colour. */
    public static int count(BufferedImage image, int color, int x1, int y1, int x2, int y2) {
        int n = 0;
        for (int x = x1; x < x2; x++) {
            for (int y = y1; y < y2; y++) {
                n += image.getRGB(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }
}
