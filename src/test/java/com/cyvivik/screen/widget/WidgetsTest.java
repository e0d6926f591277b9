/*
 * Builds the preset list and the colour slider directly, outside any screen. The list is drawn
 * into a bare image, and both widgets are fed class_11909 presses to check what they draw and what
 * they hand their callbacks. Touching Game first starts the game, so method_1551 returns a client.
 */
package com.cyvivik.screen.widget;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyvivik.Game;
import com.cyvivik.data.CrosshairPresets;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11909;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class WidgetsTest {
    @Test
    void presetListShowsEachPresetInOrderAndHandsTheLeftClickedOneToTheCallback() {
        Game.reset();
        List<CrosshairPresets> selected = new ArrayList<>();
        // 200 wide at y 20, rows of 20 px, 180 px wide from x 10; each preview 15 px from x 170.
        PresetListWidget list = new PresetListWidget(class_310.method_1551(), 200, 100, 20, 20, selected::add);
        BufferedImage image = new BufferedImage(200, 140, BufferedImage.TYPE_INT_ARGB);
        list.method_25394(new class_332(image), 0, 0, 0);
        // The first row runs from y 20 to 40; its preview box holds DOT, one white pixel at (177,
        // 29).
        assertEquals(1, Game.count(image, 0xFFFFFFFF, 170, 22, 185, 37));
        assertEquals(0xFFFFFFFF, image.getRGB(177, 29));
        // The second row's box holds SMALL_CROSS's five pixels.
        assertEquals(5, Game.count(image, 0xFFFFFFFF, 170, 42, 185, 57));

        // Button 1 is not taken: the click returns false and method_25399 stays null.
        assertFalse(list.method_25402(new class_11909(50, 45, 1), false));
        assertNull(list.method_25399());
        // y 45 is inside the second row, y 40 to 60, so button 0 hands SMALL_CROSS to the
        // callback.
        assertTrue(list.method_25402(new class_11909(50, 45, 0), false));
        assertEquals(List.of(CrosshairPresets.SMALL_CROSS), selected);
        assertNotNull(list.method_25399());
    }

    @Test
    void colorSliderReportsTheValueUnderTheMouseAndSetValueDoesNot() {
        Game.reset();
        List<Integer> reported = new ArrayList<>();
        // The slider is 200 px wide from x 10 and starts at 255.
        ColorSliderWidget slider = new ColorSliderWidget(10, 10, 200, 20, "Red", 255, reported::add);
        assertEquals("Red: 255", slider.getMessage().getString());
        // x 110 is 100 of 200 px, which reports and shows 127.
        slider.method_25402(new class_11909(110, 15, 0), false);
        assertEquals("Red: 127", slider.getMessage().getString());
        // The drag ends at x 300, past the right end at 210, so the value clamps to 255.
        slider.method_25403(new class_11909(300, 15, 0), 190, 0);
        slider.setValue(64);
        // setValue changed the label and the value but reported nothing, so only the two mouse
        // values are listed.
        assertEquals(List.of(127, 255), reported);
        assertEquals("Red: 64", slider.getMessage().getString());
        assertEquals(64, slider.getIntValue());
    }
}
