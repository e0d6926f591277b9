/*
 * Draws whole 640x360 frames of a plain sky with the HUD on top, and counts pixels in a 40 by 40
 * box round the centre to check the mod's crosshair element. Each test starts from Game.reset, so
 * the active crosshair is a red, enabled Cross at scale 1 and full opacity unless the test changes
 * it.
 */
package com.cyvivik.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyvivik.Game;
import com.cyvivik.data.CrosshairConfig;
import com.cyvivik.data.CrosshairData;
import com.cyvivik.data.CrosshairPresets;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CrosshairRendererTest {
    /**
     * getRGB returns ARGB, so opaque red carries alpha 0xFF.
     */
    private static final int RED = 0xFFFF0000;

    @BeforeEach
    void reset() {
        Game.reset();
    }

    @Test
    void hudDrawsTheActiveCrosshairCentredInItsColourOpacityAndScaleInPlaceOfTheVanillaOne() {
        CrosshairConfig.setActiveCrosshair(new CrosshairData(CrosshairPresets.DOT.getPattern(), 0x0000FF, 2.0f, 0.5f));
        BufferedImage frame = Game.frame();
        // The blended colour is read back rather than computed, so the checks don't depend on how
        // blending rounds; the other pixels are compared against it.
        int blended = frame.getRGB(319, 179);
        // One cell, 2 by 2 px at the centre of 640x360, half-transparent blue over the sky.
        assertEquals(blended, frame.getRGB(320, 180));
        assertEquals(4, Game.count(frame, blended, 300, 160, 340, 200));
        // Half of the sky (0x6B8FBF) shows through: red halves, blue rises towards 0xFF.
        assertEquals(0x6B / 2, (blended >> 16) & 0xFF, 2);
        assertEquals((0xBF + 0xFF) / 2, blended & 0xFF, 2);
        // The vanilla plus is opaque white, so no white in the box shows the mod's element
        // replaced it.
        assertEquals(0, Game.count(frame, 0xFFFFFFFF, 300, 160, 340, 200));

        CrosshairConfig.getActiveCrosshair().setEnabled(false);
        assertEquals(0, Game.count(Game.frame(), blended, 300, 160, 340, 200));
    }

    @Test
    void armsStayWholeAtScalesThatAreNotWhole() {
        for (float scale : new float[] {0.5f, 0.6f, 1.5f, 2.5f}) {
            CrosshairConfig.getActiveCrosshair().setScale(scale);
            BufferedImage frame = Game.frame();
            // row ends as the y with the most red pixels, which for a Cross is the horizontal arm.
            int row = -1, most = 0;
            for (int y = 160; y < 200; y++) {
                int n = Game.count(frame, RED, 290, y, 350, y + 1);
                if (n > most) {
                    most = n;
                    row = y;
                }
            }
            assertTrue(row >= 0, "scale " + scale + ": nothing drawn");
            int first = 290;
            // Stops at the first red pixel of that row; the row has at least one, so the walk ends
            // inside the box.
            while (frame.getRGB(first, row) != RED) {
                first++;
            }
            // The seven cells of the horizontal arm: one unbroken run, about 7 * scale wide.
            assertEquals(most, Game.count(frame, RED, first, row, first + most, row + 1), "scale " + scale);
            // At 0.6, for example, 7 * 0.6 is 4.2, so an arm of 3 to 5 px passes.
            assertTrue(Math.abs(most - 7 * scale) <= 1, "scale " + scale + ": " + most + " px");
        }
    }
}
