/*
 * Checks the crosshair data and the preset table directly, with no screen involved: clamping,
 * channel masking, alpha from opacity, deep copies, grid bounds and preset copies.
 */
package com.cyvivik.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CrosshairDataTest {
    @Test
    void scaleAndOpacityAreClampedToTheirRanges() {
        CrosshairData data = new CrosshairData();
        // The asserts fix scale to 0.5..3 and opacity to 0..1, with out-of-range values pinned to
        // the nearer end.
        data.setScale(5.0f);
        assertEquals(3.0f, data.getScale());
        data.setScale(0.1f);
        assertEquals(0.5f, data.getScale());
        data.setOpacity(1.5f);
        assertEquals(1.0f, data.getOpacity());
        data.setOpacity(-1.0f);
        assertEquals(0.0f, data.getOpacity());
    }

    @Test
    void coloursAreMaskedToTheirChannelsAndCarryTheOpacityAsAlpha() {
        CrosshairData data = new CrosshairData();
        // Each channel keeps its low eight bits: 256 becomes 0 and 0x1FF becomes 0xFF, giving
        // 0x0080FF.
        data.setRGB(256, 128, 0x1FF);
        assertEquals(0x0080FF, data.getColor());
        assertEquals(128, data.getGreen());
        data.setOpacity(0.5f);
        // 0.5 * 255 is 127.5 and comes out as 0x7F, so the alpha is rounded down.
        assertEquals(0x7F0080FF, data.getColorWithOpacity());
        data.setOpacity(1.0f);
        assertEquals(0xFF0080FF, data.getColorWithOpacity());
    }

    @Test
    void copiesAreDeepAndCellsOutsideTheGridAreIgnored() {
        CrosshairData original = new CrosshairData(CrosshairPresets.DOT.getPattern(), 0, 1, 1);
        CrosshairData copy = new CrosshairData(original);
        // The copy keeps (7, 7) set after the original clears it, so it holds its own grid arrays.
        original.setPixel(7, 7, false);
        assertTrue(copy.getPixel(7, 7));

        copy.setPixel(15, 0, true);
        // Index 15 and index -1 fall outside 0..14; both writes are ignored, and the reads report
        // false instead of throwing.
        copy.setPixel(0, -1, true);
        assertFalse(copy.getPixel(15, 0));
        assertFalse(copy.getPixel(0, -1));
    }

    @Test
    void thereAre32PresetsAndEachHandsOutCopies() {
        assertEquals(32, CrosshairPresets.values().length);
        // Writing into one returned pattern leaves the next call's pattern untouched, so each call
        // returns a fresh array.
        CrosshairPresets.CROSS.getPattern()[7][7] = false;
        assertTrue(CrosshairPresets.CROSS.getPattern()[7][7]);
    }
}
