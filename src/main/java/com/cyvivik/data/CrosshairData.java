/*
 * Holds one crosshair: a 15 by 15 on/off grid indexed [x][y], a 24-bit RGB colour, scale, opacity
 * and an enabled flag, with the JSON keys fixed by the SerializedName annotations. The no-arg
 * constructor supplies the values Gson starts from. Setters clamp scale and opacity, while
 * constructors store values unchecked.
 */
package com.cyvivik.data;

import com.google.gson.annotations.SerializedName;

public class CrosshairData {
    @SerializedName("pixel_grid")
    private boolean[][] pixelGrid;

    @SerializedName("color")
    private int color;

    @SerializedName("scale")
    private float scale;

    @SerializedName("opacity")
    private float opacity;

    @SerializedName("enabled")
    private boolean enabled;

    public CrosshairData() {
        this.pixelGrid = new boolean[15][15];
        this.color = 0xFFFFFF;
        this.scale = 1.0f;
        this.opacity = 1.0f;
        this.enabled = true;
    }

    /**
     * Keeps the given array itself rather than a copy, so the caller's grid and this object share
     * cells.
     */
    public CrosshairData(boolean[][] pixelGrid, int color, float scale, float opacity) {
        this.pixelGrid = pixelGrid;
        this.color = color;
        this.scale = scale;
        this.opacity = opacity;
        this.enabled = true;
    }

    /**
     * Deep-copies exactly 15 rows of 15 cells, so the source grid must be at least that size.
     */
    public CrosshairData(CrosshairData other) {
        this.pixelGrid = new boolean[15][15];
        for (int x = 0; x < 15; x++) {
            System.arraycopy(other.pixelGrid[x], 0, this.pixelGrid[x], 0, 15);
        }
        this.color = other.color;
        this.scale = other.scale;
        this.opacity = other.opacity;
        this.enabled = other.enabled;
    }

    // Getters
    public boolean[][] getPixelGrid() {
        return pixelGrid;
    }

    public int getColor() {
        return color;
    }

    public float getScale() {
        return scale;
    }

    public float getOpacity() {
        return opacity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // Setters
    public void setPixelGrid(boolean[][] pixelGrid) {
        this.pixelGrid = pixelGrid;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setScale(float scale) {
        // Clamps to the range 0.5 to 3.0. For example, 5.0 becomes 3.0 and 0.1 becomes 0.5.
        this.scale = Math.max(0.5f, Math.min(3.0f, scale));
    }

    public void setOpacity(float opacity) {
        this.opacity = Math.max(0.0f, Math.min(1.0f, opacity));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Color helpers
    public int getRed() {
        return (color >> 16) & 0xFF;
    }

    public int getGreen() {
        return (color >> 8) & 0xFF;
    }

    public int getBlue() {
        return color & 0xFF;
    }

    public void setRGB(int r, int g, int b) {
        // Each channel is masked to 8 bits before shifting, so 300 keeps only its low byte, 44.
        // With r=0x33, g=0x66 and b=0xCC the result is 0x3366CC.
        this.color = ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | (b & 0xFF);
    }

    public int getColorWithOpacity() {
        // The cast truncates rather than rounds, so opacity 0.5 gives 127 (0x7F) and white becomes
        // 0x7FFFFFFF. The alpha value sits in the top byte, above the RGB bits.
        int alpha = (int)(opacity * 255);
        return (alpha << 24) | color;
    }

    // Pixel grid helpers
    public void clear() {
        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                pixelGrid[x][y] = false;
            }
        }
    }

    public void setPixel(int x, int y, boolean value) {
        // Coordinates outside 0 to 14 are ignored here and read as false in getPixel, so callers
        // need not check bounds.
        if (x >= 0 && x < 15 && y >= 0 && y < 15) {
            pixelGrid[x][y] = value;
        }
    }

    public boolean getPixel(int x, int y) {
        if (x >= 0 && x < 15 && y >= 0 && y < 15) {
            return pixelGrid[x][y];
        }
        return false;
    }
}
