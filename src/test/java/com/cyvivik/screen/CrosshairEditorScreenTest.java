/*
 * Drives the editor through Game.run commands at fixed points of the 640x360 window. It checks the
 * active crosshair, the saved config file, the open screen and the drawn pixels. Game.reset before
 * each test closes any screen and sets a red Cross at scale 1, which is where the expected colour
 * 0xFF0000 and the Cross grids come from. The click points are tied to the editor's layout, so
 * moving a tab, button, grid or slider means moving the matching coordinates here.
 */
package com.cyvivik.screen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyvivik.Game;
import com.cyvivik.data.CrosshairConfig;
import com.cyvivik.data.CrosshairData;
import com.cyvivik.data.CrosshairPresets;
import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.nio.file.Files;

import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The editor in the 640x360 window, clicked where it draws its tabs, buttons, grid and sliders. */
class CrosshairEditorScreenTest {
    /**
     * The two tabs and the enabled toggle share the top row at y 20.
     */
    private static final String PRESETS = "click 50 20", SETTINGS = "click 220 20", TOGGLE = "click 580 20";
    /**
     * Clear, Save and Cancel share the bottom row at y 335.
     */
    private static final String CLEAR = "click 215 335", SAVE = "click 320 335", CANCEL = "click 425 335";
    private static final int WHITE = 0xFFFFFFFF;

    @BeforeEach
    void reset() {
        Game.reset();
    }

    private static CrosshairData active() {
        return CrosshairConfig.getActiveCrosshair();
    }

    /** The Creator tab's grid cell (x, y). */
    private static String cell(int x, int y) {
        // Cells are 12 px apart from (236, 96): cell(0, 0) is click 236 96, and cell(7, 7) is
        // click 320 180, the window's centre; the 15 cells span x 236 to 416 and y 96 to 276.
        return "click " + (236 + 12 * x) + " " + (96 + 12 * y);
    }

    @Test
    void gOpensTheEditorAndSaveCancelAndEscReturnToTheGame() {
        for (String close : new String[] {SAVE, CANCEL, "key esc"}) {
            // G only reaches the key bindings while no screen is open, so each round also checks
            // that the previous closer really closed the editor.
            assertEquals("1 tick(s); CrosshairEditorScreen", Game.run("key g", "tick"));
            assertTrue(Game.run(close).endsWith("; in game"), close);
        }
    }

    @Test
    void modMenuOpensTheEditorOverTheOpenScreen() {
        Game.openEditor();
        // The screen G opened becomes the parent that the Mod Menu editor returns to.
        class_437 parent = Game.screen();
        Game.run("modmenu");
        assertInstanceOf(CrosshairEditorScreen.class, Game.screen());
        // Cancel goes back to the parent rather than to the game; only the later Esc closes it.
        Game.run(CANCEL);
        assertSame(parent, Game.screen());
        Game.run("key esc");
        assertNull(Game.screen());
    }

    @Test
    void presetsTabPutsTheClickedRowsPresetOnTheGridAndScrollsWithinItsLimits() {
        Game.openEditor();
        // At the top, y 120 falls on the first preset, DOT; one notch down shifts the list by one
        // row, so the same point now hits SMALL_CROSS.
        Game.run(PRESETS, "scroll 320 150 -1", "click 320 120", SAVE);
        assertArrayEquals(CrosshairPresets.SMALL_CROSS.getPattern(), active().getPixelGrid());

        // Seven rows fit; the wheel stops at the last one and at the first.
        Game.openEditor();
        // A far scroll stops at the end, where y 270 falls on the last row, OVERWATCH.
        Game.run(PRESETS, "scroll 320 150 -100", "click 320 270", SAVE);
        assertArrayEquals(CrosshairPresets.OVERWATCH.getPattern(), active().getPixelGrid());
        Game.openEditor();
        // Three notches down and a far scroll up land back at the top, so y 120 again hits DOT.
        Game.run(PRESETS, "scroll 320 150 -3", "scroll 320 150 100", "click 320 120", SAVE);
        assertArrayEquals(CrosshairPresets.DOT.getPattern(), active().getPixelGrid());
    }

    @Test
    void creatorTabTogglesTheClickedCellAndClearGridEmptiesIt() {
        Game.openEditor();
        // Clicks toggle: (0, 0) is off in the Cross and turns on, while (7, 7), its centre, is on
        // and turns off.
        Game.run(cell(0, 0), cell(7, 7), SAVE);
        boolean[][] expected = CrosshairPresets.CROSS.getPattern();
        expected[0][0] = true;
        expected[7][7] = false;
        assertArrayEquals(expected, active().getPixelGrid());

        // Where the grid lies hidden on the other tabs, a click leaves it alone.
        Game.openEditor();
        // On the Presets and Settings tabs, 320 100 and 340 110 lie over grid cells (7, 0) and (8,
        // 1), which must stay as they were.
        Game.run(PRESETS, "click 320 100", SETTINGS, "click 340 110", SAVE);
        assertArrayEquals(expected, active().getPixelGrid());

        Game.openEditor();
        Game.run(CLEAR, SAVE);
        // A new 15 by 15 array is all false, the empty grid.
        assertArrayEquals(new boolean[15][15], active().getPixelGrid());
    }

    @Test
    void settingsSlidersSetColourScaleAndOpacityByClickAndDrag() {
        Game.openEditor();
        // 100 of 200 px gives 127; a drag past either end clamps to 0 or 255.
        Game.run(SETTINGS, "click 320 150", "release 320 150", "click 320 180", "drag 500 180", "release 500 180",
                "click 320 210", "drag 100 210", "release 100 210", "click 270 270", "release 270 270");
        // The box scrolls 30 px at most, which brings Opacity up to where Scale was.
        Game.run("scroll 320 200 -10", "click 370 275", SAVE);
        // The sliders run 200 px from x 220. Scale took 270, 50 px in: 0.5 + 0.25 * 2.5 = 1.125.
        // After the 30 px scroll the Opacity slider sits at y 270, and 370 is 150 px in, giving
        // 0.75.
        assertEquals(127, active().getRed());
        assertEquals(255, active().getGreen());
        assertEquals(0, active().getBlue());
        assertEquals(1.125f, active().getScale(), 0.01f);
        assertEquals(0.75f, active().getOpacity(), 0.01f);

        // In a window 240 high the box ends at y 180; Save lies under the clipped-away Blue
        // slider and still takes the click.
        Game.openEditor();
        // Calling init directly lays the open editor out again for a 640x240 window without
        // closing it.
        Game.screen().init(class_310.method_1551(), 640, 240);
        Game.run(SETTINGS, "click 320 215");
        // The screen is gone, so the click reached Save; Blue still at 0 shows the hidden slider
        // did not take it.
        assertNull(Game.screen());
        assertEquals(0, active().getBlue());
    }

    @Test
    void enabledButtonTogglesWhetherTheCrosshairIsDrawn() {
        Game.openEditor();
        // Three toggles from the enabled reset state leave it off.
        Game.run(TOGGLE, TOGGLE, TOGGLE, SAVE);
        assertFalse(active().isEnabled());
        // With the saved crosshair disabled, no red is drawn near the centre.
        assertEquals(0, Game.count(Game.frame(), 0xFFFF0000, 300, 160, 340, 200));
    }

    @Test
    void previewShowsTheUnsavedGridInTheUnsavedColourWithItsScaleCappedAtTwo() {
        Game.openEditor();
        // Picks the Large Cross, then sets Red and Green to 0 at the sliders' left ends, and Blue
        // to 255 and Scale to 3 at their right ends, without saving.
        Game.run(PRESETS, "click 320 200", SETTINGS, "click 220 150", "click 220 180", "click 420 210", "click 420 270");
        // Blue, the Large Cross (arms of 11 cells) at scale 3 drawn at 2: 22 by 2 px each way.
        assertEquals(22 * 2 * 2 - 4, Game.count(Game.frame(), 0xFF0000FF, 530, 40, 590, 120));
        // At 0.75 the preview is 11 px: the arms shrink to 9 px and stay whole.
        Game.run("click 240 270");
        // x 240 is 20 px into the slider: 0.5 + 0.1 * 2.5 = 0.75. Two one-pixel arms of 9 px share
        // their centre pixel, so 17.
        assertEquals(9 + 9 - 1, Game.count(Game.frame(), 0xFF0000FF, 530, 40, 590, 120));
        // The preview used the unsaved edits; the active crosshair still holds the reset red
        // Cross.
        assertEquals(0xFF0000, active().getColor());
        assertArrayEquals(CrosshairPresets.CROSS.getPattern(), active().getPixelGrid());
    }

    @Test
    void saveWritesTheConfigWhileCancelAndEscDropTheEdits() throws Exception {
        for (String close : new String[] {CANCEL, "key esc"}) {
            Game.openEditor();
            // Clear followed by Cancel or Esc must leave the active grid as the reset Cross.
            Game.run(CLEAR, close);
            assertArrayEquals(CrosshairPresets.CROSS.getPattern(), active().getPixelGrid());
        }
        Game.openEditor();
        Game.run(CLEAR, SAVE);
        assertNull(Game.screen());
        CrosshairData saved = new Gson().fromJson(Files.readString(Game.CONFIG), CrosshairData.class);
        // Save wrote the cleared grid and kept the reset red colour.
        assertArrayEquals(new boolean[15][15], saved.getPixelGrid());
        assertEquals(0xFF0000, saved.getColor());
    }

    @Test
    void titlesAndSliderValuesAreDrawnInWhite() {
        Game.openEditor();
        Game.run(SETTINGS);
        BufferedImage frame = Game.frame();
        // Each box is a band where the editor draws white text; the test only needs some white
        // there.
        assertTrue(Game.count(frame, WHITE, 250, 40, 390, 50) > 0, "title");
        assertTrue(Game.count(frame, WHITE, 200, 90, 440, 100) > 0, "Customize Appearance");
        for (int y : new int[] {140, 170, 200, 260, 290}) {
            // The five Settings sliders sit at these y values; each checked band lies within x 222
            // to 418 and 2 to 18 px below the slider's top.
            assertTrue(Game.count(frame, WHITE, 222, y + 2, 418, y + 18) > 0, "slider at " + y);
        }
        Game.run(PRESETS);
        // The heading changes with the tab, in the same band.
        assertTrue(Game.count(Game.frame(), WHITE, 200, 90, 440, 100) > 0, "Choose a Preset");
    }
}
