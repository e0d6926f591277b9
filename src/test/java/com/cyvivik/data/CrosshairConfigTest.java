/*
 * Checks that applying a preset replaces only the active crosshair's grid, and writes the whole
 * crosshair to the config file under the test game directory.
 */
package com.cyvivik.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cyvivik.Game;
import com.google.gson.Gson;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class CrosshairConfigTest {
    @Test
    void applyPresetPutsItsGridOnTheActiveCrosshairKeepsTheRestAndSaves() throws Exception {
        Game.reset();
        // Scale is raised from the reset value of 1 so the test can tell it survives the preset.
        CrosshairConfig.getActiveCrosshair().setScale(2.0f);
        CrosshairConfig.applyPreset(CrosshairPresets.DOT);
        CrosshairData active = CrosshairConfig.getActiveCrosshair();
        assertArrayEquals(CrosshairPresets.DOT.getPattern(), active.getPixelGrid());
        assertEquals(0xFF0000, active.getColor());
        assertEquals(2.0f, active.getScale());

        // No save call comes before this read, so applyPreset itself must have written the file.
        CrosshairData saved = new Gson().fromJson(Files.readString(Game.CONFIG), CrosshairData.class);
        assertArrayEquals(CrosshairPresets.DOT.getPattern(), saved.getPixelGrid());
        assertEquals(2.0f, saved.getScale());
    }
}
