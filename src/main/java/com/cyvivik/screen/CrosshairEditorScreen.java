/*
 * Runs an editor screen with three tabs, Presets, Creator and Settings, that changes a working
 * CrosshairData built from the active crosshair. The pixel grid lives in PixelGridWidget and the
 * enabled flag in workingCopy, while color, scale and opacity live in this screen's own fields.
 * save() gathers all of these into workingCopy, makes it the active crosshair, writes the config
 * and closes; Cancel closes without any of that. Each frame draws the backdrop, the current tab
 * and a live preview, then hands off to super for the widgets. Layout numbers (box top 80, bottom
 * margin 60, 25 px rows, slider offsets) are repeated in the draw code and the mouse handlers, so
 * hit areas match what is drawn only if both are changed together.
 */
package com.cyvivik.screen;

import com.cyvivik.data.CrosshairConfig;
import com.cyvivik.data.CrosshairData;
import com.cyvivik.data.CrosshairPresets;
import com.cyvivik.screen.widget.PixelGridWidget;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class CrosshairEditorScreen extends class_437 {
    private final class_437 parent;
    /**
     * Holds the grid and enabled flag between edits; the color, scale and opacity fields below are
     * written into it only by save().
     */
    private CrosshairData workingCopy;
    
    private enum Tab {
        PRESETS, CREATOR, SETTINGS
    }
    
    /**
     * The screen opens on the Creator tab, so the pixel grid is the first thing shown.
     */
    private Tab currentTab = Tab.CREATOR;
    
    // Pixel grid widget
    private PixelGridWidget pixelGrid;
    
    // Tab buttons
    private class_4185 presetsButton;
    private class_4185 creatorButton;
    private class_4185 settingsButton;
    
    // Color sliders
    private int red, green, blue;
    /**
     * Changed by the Settings sliders within 0.5 to 3.0 for scale and 0.0 to 1.0 for opacity, the
     * same ranges drawFloatSlider uses to size the fill.
     */
    private float scale = 1.0f;
    private float opacity = 1.0f;
    
    /**
     * Set by a press inside a slider and read by method_25403. method_25406 clears all of them. A
     * press returns after its first hit, so one press sets at most one flag.
     */
    private boolean draggingRed = false;
    private boolean draggingGreen = false;
    private boolean draggingBlue = false;
    private boolean draggingScale = false;
    private boolean draggingOpacity = false;
    
    // Presets scroll state
    private int presetScrollOffset = 0;
    /**
     * Caps the number of preset rows; the real count can be lower when the box is short, as worked
     * out in renderPresetsTab.
     */
    private static final int MAX_PRESETS_VISIBLE = 8;
    
    // Settings scroll state
    private int settingsScrollOffset = 0;
    
    public CrosshairEditorScreen(class_437 parent) {
        super(class_2561.method_43470("Crosshair Editor"));
        this.parent = parent;
        // Later edits go to workingCopy and the fields, and CrosshairConfig gets workingCopy only
        // through save().
        this.workingCopy = new CrosshairData(CrosshairConfig.getActiveCrosshair());
        
        // Load current settings
        this.red = workingCopy.getRed();
        this.green = workingCopy.getGreen();
        this.blue = workingCopy.getBlue();
        this.scale = workingCopy.getScale();
        this.opacity = workingCopy.getOpacity();
    }
    
    /**
     * Builds every widget from the current size; halves of field_22789 and field_22790 give the
     * centre that the grid and the bottom row are placed around.
     */
    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        
        // Tab buttons
        this.presetsButton = this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Presets"),
            button -> switchTab(Tab.PRESETS)
        ).method_46434(10, 10, 80, 20).method_46431());
        
        this.creatorButton = this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Creator"),
            button -> switchTab(Tab.CREATOR)
        ).method_46434(95, 10, 80, 20).method_46431());
        
        this.settingsButton = this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Settings"),
            button -> switchTab(Tab.SETTINGS)
        ).method_46434(180, 10, 80, 20).method_46431());
        
        // Pixel grid widget (15x15)
        this.pixelGrid = new PixelGridWidget(
            centerX - 90,
            centerY - 90,
            workingCopy.getPixelGrid()
        );
        // The widget starts from workingCopy's grid, but cell clicks change only the widget's
        // grid, which save() and drawPreview read back through getGrid().
        this.method_37063(this.pixelGrid);
        
        // Bottom buttons
        int buttonY = this.field_22790 - 35;
        
        // The bottom row is three 100 px buttons at centerX-155, -50 and +55 with 5 px gaps, so
        // the 310 px row spans centerX-155 to centerX+155.
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Clear Grid"),
            button -> clearGrid()
        ).method_46434(centerX - 155, buttonY, 100, 20).method_46431());
        
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Save"),
            button -> save()
        ).method_46434(centerX - 50, buttonY, 100, 20).method_46431());
        
        // Cancel goes straight to method_25419, so CrosshairConfig is never updated and the edits
        // held in workingCopy and the fields are dropped with the screen.
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Cancel"),
            button -> method_25419()
        ).method_46434(centerX + 55, buttonY, 100, 20).method_46431());
        
        // Toggle enable button
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470(workingCopy.isEnabled() ? "✓ Enabled" : "✗ Disabled"),
            button -> {
                // The toggle writes into workingCopy at once and relabels the button from the new
                // value; it reaches the config only if save() runs later.
                workingCopy.setEnabled(!workingCopy.isEnabled());
                button.method_25355(class_2561.method_43470(workingCopy.isEnabled() ? "✓ Enabled" : "✗ Disabled"));
            }
        ).method_46434(this.field_22789 - 110, 10, 100, 20).method_46431());
        
        // Must come after the three tab buttons and pixelGrid are created, because
        // updateTabButtonStates reads all four without null checks.
        updateTabButtonStates();
    }
    
    /**
     * Both scroll offsets go back to 0, so each tab opens at its top.
     */
    private void switchTab(Tab tab) {
        this.currentTab = tab;
        this.presetScrollOffset = 0; // Reset scroll when switching tabs
        this.settingsScrollOffset = 0; // Reset settings scroll
        updateTabButtonStates();
    }
    
    private void updateTabButtonStates() {
        // The button of the current tab gets field_22763 false and the other two get true.
        presetsButton.field_22763 = (currentTab != Tab.PRESETS);
        creatorButton.field_22763 = (currentTab != Tab.CREATOR);
        settingsButton.field_22763 = (currentTab != Tab.SETTINGS);
        
        // Show/hide pixel grid based on tab
        pixelGrid.field_22764 = (currentTab == Tab.CREATOR);
    }
    
    /**
     * Updates both workingCopy and the widget, so the preview, which reads the widget, and save(),
     * which copies from the widget, both see the preset.
     */
    private void applyPreset(CrosshairPresets preset) {
        workingCopy.setPixelGrid(preset.getPattern());
        
        if (pixelGrid != null) {
            pixelGrid.setGrid(preset.getPattern());
        }
    }
    
    /**
     * Empties both copies of the grid for the same reason as applyPreset: save() would otherwise
     * bring back the widget's cells.
     */
    private void clearGrid() {
        workingCopy.clear();
        if (pixelGrid != null) {
            pixelGrid.clearGrid();
        }
    }
    
    /**
     * Order matters: the grid is taken from the widget first because that is where cell clicks
     * land, the fields are copied next, and setActiveCrosshair comes before CrosshairConfig.save()
     * so the written config holds these edits.
     */
    private void save() {
        // Take the grid from the widget
        if (pixelGrid != null) {
            workingCopy.setPixelGrid(pixelGrid.getGrid());
        }
        
        // Update color and settings
        workingCopy.setRGB(red, green, blue);
        workingCopy.setScale(scale);
        workingCopy.setOpacity(opacity);
        
        CrosshairConfig.setActiveCrosshair(workingCopy);
        CrosshairConfig.save();
        method_25419();
    }
    
    /**
     * Draws the full-screen 0xC0101010 backdrop, the title at y 40, the current tab and the
     * preview, in that order.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Only render background ONCE, then our content
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xC0101010);
        
        // Title
        context.method_27534(
            this.field_22793,
            this.field_22785,
            this.field_22789 / 2,
            40,
            0xFFFFFFFF
        );
        
        // Render current tab content (without calling super.render yet)
        switch (currentTab) {
            case PRESETS -> renderPresetsTab(context, mouseX, mouseY);
            case CREATOR -> renderCreatorTab(context, mouseX, mouseY);
            case SETTINGS -> renderSettingsTab(context, mouseX, mouseY);
        }
        
        // Preview
        drawPreview(context);
        
        // super comes last, so the buttons and the pixel grid widget are drawn over the tab
        // content and the backdrop.
        super.method_25394(context, mouseX, mouseY, delta);
    }
    
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Do nothing here - we'll render our custom background in render()
    }
    
    /**
     * The box is 300 px wide and runs from y 80 to 60 px above the bottom. At height 480 that
     * gives boxHeight 340 and min(8, (340-45)/25 = 11) = 8 rows; at height 300 it gives boxHeight
     * 160 and (160-45)/25 = 4 rows.
     */
    private void renderPresetsTab(class_332 context, int mouseX, int mouseY) {
        int centerX = this.field_22789 / 2;
        int startY = 80;
        int boxWidth = 300;
        int boxHeight = this.field_22790 - startY - 60;
        int boxX = centerX - boxWidth / 2;
        
        // Background box
        context.method_25294(boxX, startY, boxX + boxWidth, startY + boxHeight, 0xDD000000);
        drawBorder(context, boxX, startY, boxWidth, boxHeight, 0xFFFFFFFF);
        
        // Title
        context.method_27534(
            this.field_22793,
            class_2561.method_43470("Choose a Preset"),
            centerX,
            startY + 10,
            0xFFFFFFFF
        );
        
        // Render preset list with scrolling
        CrosshairPresets[] presets = CrosshairPresets.values();
        // Rows start 35 px into the box, below the title at +10 and the up indicator at +20.
        int listStartY = startY + 35;
        int itemHeight = 25;
        int maxVisibleItems = Math.min(MAX_PRESETS_VISIBLE, (boxHeight - 45) / itemHeight);
        
        // Only the window from presetScrollOffset to presetScrollOffset + maxVisibleItems is
        // drawn, and row i sits at listStartY + (i - presetScrollOffset) * 25.
        for (int i = presetScrollOffset; i < Math.min(presets.length, presetScrollOffset + maxVisibleItems); i++) {
            int y = listStartY + (i - presetScrollOffset) * itemHeight;
            
            // A second guard keeps each row's bottom at least 5 px inside the box; method_25402
            // repeats it so clicks match the drawn rows.
            if (y + itemHeight > startY + boxHeight - 5) break; // Don't render outside box
            
            CrosshairPresets preset = presets[i];
            
            // The hover area is inset 10 px from each side and 23 px tall, leaving a 2 px gap
            // between rows; method_25402 tests the same rectangle.
            boolean hovered = mouseX >= boxX + 10 && mouseX <= boxX + boxWidth - 10 &&
                            mouseY >= y && mouseY <= y + itemHeight - 2;
            
            int bgColor = hovered ? 0x80FFFFFF : 0x40FFFFFF;
            context.method_25294(boxX + 10, y, boxX + boxWidth - 10, y + itemHeight - 2, bgColor);
            
            // The name is centred at centerX-50, and a 15 px mini preview is centred at
            // centerX+100, 12 px below the row top.
            context.method_27534(
                this.field_22793,
                class_2561.method_43470(preset.getDisplayName()),
                centerX - 50,
                y + 8,
                hovered ? 0xFFFFFF00 : 0xFFFFFFFF
            );
            
            // Small preview
            drawMiniCrosshair(context, centerX + 100, y + 12, preset.getPattern(), 0xFFFFFFFF);
        }
        
        // Scroll indicators
        if (presetScrollOffset > 0) {
            context.method_27534(
                this.field_22793,
                class_2561.method_43470("▲ Scroll Up"),
                centerX,
                startY + 20,
                0xFFFFFF00
            );
        }
        
        // Shown while presets remain below the visible window.
        if (presetScrollOffset + maxVisibleItems < presets.length) {
            context.method_27534(
                this.field_22793,
                class_2561.method_43470("▼ Scroll Down"),
                centerX,
                startY + boxHeight - 15,
                0xFFFFFF00
            );
        }
        
        // Show count
        String countText = String.format("Showing %d-%d of %d", 
            presetScrollOffset + 1, 
            Math.min(presetScrollOffset + maxVisibleItems, presets.length),
            presets.length);
        // For example, with offset 2, 8 visible rows and 12 presets, this reads "Showing 3-10 of
        // 12".
        context.method_27534(
            this.field_22793,
            class_2561.method_43470(countText),
            centerX,
            startY + boxHeight - 30,
            0xFFAAAAAA
        );
    }
    
    /**
     * Only the two hint lines are drawn here; the grid itself is the widget, drawn by super.
     */
    private void renderCreatorTab(class_332 context, int mouseX, int mouseY) {
        int centerX = this.field_22789 / 2;
        
        // Instructions
        context.method_27534(
            this.field_22793,
            class_2561.method_43470("Click cells to toggle pixels"),
            centerX,
            60,
            0xFFFFFF00
        );
        
        // Placed 65 px above the bottom, just above the bottom button row at 35 px above.
        context.method_27534(
            this.field_22793,
            class_2561.method_43470("Red center = crosshair center"),
            centerX,
            this.field_22790 - 65,
            0xFFFF5555
        );
    }
    
    /**
     * The box is 320 px wide with the same top and bottom margins as the presets box, and its
     * content is clipped to the box by method_44379 until method_44380.
     */
    private void renderSettingsTab(class_332 context, int mouseX, int mouseY) {
        int centerX = this.field_22789 / 2;
        int startY = 80;
        int boxWidth = 320;
        int boxHeight = this.field_22790 - startY - 60;
        int boxX = centerX - boxWidth / 2;
        
        // Background box
        context.method_25294(boxX, startY, boxX + boxWidth, startY + boxHeight, 0xDD000000);
        drawBorder(context, boxX, startY, boxWidth, boxHeight, 0xFFFFFFFF);
        
        // Enable scissor for scrolling content
        context.method_44379(boxX, startY, boxX + boxWidth, startY + boxHeight);
        
        // contentY moves up by settingsScrollOffset. Sliders are at contentY + 50, 80, 110, 170
        // and 200, and method_25402 must use the same offsets to hit them.
        int contentY = startY + 10 - settingsScrollOffset;
        
        // Title
        context.method_27534(
            this.field_22793,
            class_2561.method_43470("Customize Appearance"),
            centerX,
            contentY,
            0xFFFFFFFF
        );
        
        // Color Section
        context.method_27534(
            this.field_22793,
            class_2561.method_43470("═══ Color ═══"),
            centerX,
            contentY + 30,
            0xFFFFAA00
        );
        
        // Color sliders
        drawSlider(context, centerX - 100, contentY + 50, 200, 20, "Red", red, 0xFF0000);
        drawSlider(context, centerX - 100, contentY + 80, 200, 20, "Green", green, 0x00FF00);
        drawSlider(context, centerX - 100, contentY + 110, 200, 20, "Blue", blue, 0x0000FF);
        
        // Display Section
        context.method_27534(
            this.field_22793,
            class_2561.method_43470("═══ Display ═══"),
            centerX,
            contentY + 150,
            0xFFFFAA00
        );
        
        // Scale and opacity
        drawFloatSlider(context, centerX - 100, contentY + 170, 200, 20, "Scale", scale, 0.5f, 3.0f);
        drawFloatSlider(context, centerX - 100, contentY + 200, 200, 20, "Opacity", opacity, 0.0f, 1.0f);
        
        // The clip ends before the scroll indicators, so they are drawn at fixed box positions
        // whatever the offset.
        context.method_44380();
        
        // Scroll indicators
        int totalContentHeight = 230;
        // The content is taken to be 230 px tall plus 20 px of margin. At height 300 boxHeight is
        // 160 and maxScroll 90; at height 480 it is 0 and no scrolling happens. method_25401 uses
        // the same formula.
        int maxScroll = Math.max(0, totalContentHeight - boxHeight + 20);
        
        if (settingsScrollOffset > 0) {
            context.method_27534(
                this.field_22793,
                class_2561.method_43470("▲ Scroll Up"),
                centerX,
                startY + 5,
                0xFFFFFF00
            );
        }
        
        if (settingsScrollOffset < maxScroll) {
            context.method_27534(
                this.field_22793,
                class_2561.method_43470("▼ Scroll Down"),
                centerX,
                startY + boxHeight - 15,
                0xFFFFFF00
            );
        }
    }
    
    /**
     * Draws four 1 px strips just inside the rectangle's edges; the corners are painted twice.
     */
    private static void drawBorder(class_332 context, int x, int y, int width, int height, int color) {
        context.method_25294(x, y, x + width, y + 1, color);
        context.method_25294(x, y + height - 1, x + width, y + height, color);
        context.method_25294(x, y, x + 1, y + height, color);
        context.method_25294(x + width - 1, y, x + width, y + height, color);
    }
    
    /**
     * A value of 128 fills (128 / 255) * 200 = 100.39, cut to 100 px. OR-ing 0x80000000 puts half
     * alpha on the 0xRRGGBB color passed in.
     */
    private void drawSlider(class_332 context, int x, int y, int width, int height, 
                           String label, int value, int color) {
        context.method_25294(x, y, x + width, y + height, 0xFF000000);
        int fillWidth = (int)((value / 255.0) * width);
        context.method_25294(x, y, x + fillWidth, y + height, color | 0x80000000);
        drawBorder(context, x, y, width, height, 0xFFFFFFFF);
        
        String text = label + ": " + value;
        context.method_27534(
            this.field_22793,
            class_2561.method_43470(text),
            x + width / 2,
            y + 6,
            0xFFFFFFFF
        );
    }
    
    /**
     * Fill follows the value's place in min to max: scale 1.0 in 0.5 to 3.0 gives 0.2, so 40 of
     * 200 px; the label shows two decimals.
     */
    private void drawFloatSlider(class_332 context, int x, int y, int width, int height,
                                 String label, float value, float min, float max) {
        context.method_25294(x, y, x + width, y + height, 0xFF000000);
        float percent = (value - min) / (max - min);
        int fillWidth = (int)(percent * width);
        context.method_25294(x, y, x + fillWidth, y + height, 0x8000AAFF);
        drawBorder(context, x, y, width, height, 0xFFFFFFFF);
        
        String text = String.format("%s: %.2f", label, value);
        context.method_27534(
            this.field_22793,
            class_2561.method_43470(text),
            x + width / 2,
            y + 6,
            0xFFFFFFFF
        );
    }
    
    /**
     * Draws one screen pixel per cell, indexed [x][y] with x as the column, so cell 7 lands on
     * centerX; the grid must be at least 15 by 15.
     */
    private void drawMiniCrosshair(class_332 context, int centerX, int centerY, boolean[][] grid, int color) {
        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                if (grid[x][y]) {
                    int px = centerX - 7 + x;
                    int py = centerY - 7 + y;
                    context.method_25294(px, py, px + 1, py + 1, color);
                }
            }
        }
    }
    
    /**
     * The preview panel is 60 px wide, centred 80 px from the right edge, and runs from y 40 to
     * 120.
     */
    private void drawPreview(class_332 context) {
        int previewX = this.field_22789 - 80;
        int previewY = 50;
        int size = 60;
        
        context.method_25294(previewX - size/2, previewY - 10, previewX + size/2, previewY + size + 10, 0xDD000000);
        drawBorder(context, previewX - size/2, previewY - 10, size, size + 20, 0xFFFFFFFF);
        
        context.method_27534(
            this.field_22793,
            class_2561.method_43470("Preview"),
            previewX,
            previewY - 5,
            0xFFFFAA00
        );
        
        // Reading the widget lets clicks that save() has not yet copied show up in the preview.
        boolean[][] grid = pixelGrid != null ? pixelGrid.getGrid() : workingCopy.getPixelGrid();
        // Packs the slider values as ARGB: red 255, green 0, blue 0 at opacity 0.5 gives alpha
        // (int) 127.5 = 127, so 0x7FFF0000.
        int color = (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF);
        color = (int)(opacity * 255) << 24 | color;
        
        // Scale is capped at 2.0 so the preview fits its panel: scale 1.5 gives 22 px, and any
        // scale from 2.0 up gives 30 px.
        int scaledSize = (int)(15 * Math.min(scale, 2.0f));
        drawScaledCrosshair(context, previewX, previewY + 25, grid, color, scaledSize);
    }
    
    private void drawScaledCrosshair(class_332 context, int centerX, int centerY, 
                                     boolean[][] grid, int color, int size) {
        // The cell size may be fractional, e.g. 22 / 15 ≈ 1.467 px, which is why the edges below
        // are worked out in floating point.
        float pixelSize = size / 15f;
        
        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                if (grid[x][y]) {
                    // Centred in floating point like the HUD, and the far edge is the next
                    // cell's start, so cells meet without gaps and the centre cell stays visible
                    // at any size.
                    int px = (int)(centerX - size / 2f + x * pixelSize);
                    int py = (int)(centerY - size / 2f + y * pixelSize);
                    int px2 = (int)(centerX - size / 2f + (x + 1) * pixelSize);
                    int py2 = (int)(centerY - size / 2f + (y + 1) * pixelSize);
                    context.method_25294(px, py, px2, py2, color);
                }
            }
        }
    }
    
    /**
     * Only button 0 is handled here. Each branch redoes the layout maths of the matching draw
     * method, so a hit area covers the place drawn this frame.
     */
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        double mouseX = click.comp_4798();
        double mouseY = click.comp_4799();
        int button = click.method_74245();
        
        if (button == 0) {
            // Handle preset clicking
            if (currentTab == Tab.PRESETS) {
                int centerX = this.field_22789 / 2;
                int startY = 80;
                int boxWidth = 300;
                int boxHeight = this.field_22790 - startY - 60;
                int boxX = centerX - boxWidth / 2;
                
                int listStartY = startY + 35;
                int itemHeight = 25;
                CrosshairPresets[] presets = CrosshairPresets.values();
                // Same row count as renderPresetsTab, so clicks reach only rows that were drawn.
                int maxVisibleItems = Math.min(MAX_PRESETS_VISIBLE, (boxHeight - 45) / itemHeight);
                
                for (int i = presetScrollOffset; i < Math.min(presets.length, presetScrollOffset + maxVisibleItems); i++) {
                    int y = listStartY + (i - presetScrollOffset) * itemHeight;
                    
                    if (y + itemHeight > startY + boxHeight - 5) break;
                    
                    if (mouseX >= boxX + 10 && mouseX <= boxX + boxWidth - 10 &&
                        mouseY >= y && mouseY <= y + itemHeight - 2) {
                        // The click is consumed, so super never passes it on to a widget
                        // underneath.
                        applyPreset(presets[i]);
                        return true;
                    }
                }
            }
            
            // Handle slider clicks in Settings tab; only inside the clipped box, from startY 80 to
            // 60 px above the bottom, are the sliders drawn and hit.
            if (currentTab == Tab.SETTINGS && mouseY >= 80 && mouseY < this.field_22790 - 60) {
                int centerX = this.field_22789 / 2;
                int startY = 80;
                int contentY = startY + 10 - settingsScrollOffset;
                
                // Sliders are tested top to bottom. The first hit sets its drag flag, takes a
                // value from the click position at once, and returns.
                if (isInSlider(mouseX, mouseY, centerX - 100, contentY + 50, 200, 20)) {
                    draggingRed = true;
                    updateSliderValue(mouseX, centerX - 100, 200, value -> red = value);
                    return true;
                }
                if (isInSlider(mouseX, mouseY, centerX - 100, contentY + 80, 200, 20)) {
                    draggingGreen = true;
                    updateSliderValue(mouseX, centerX - 100, 200, value -> green = value);
                    return true;
                }
                if (isInSlider(mouseX, mouseY, centerX - 100, contentY + 110, 200, 20)) {
                    draggingBlue = true;
                    updateSliderValue(mouseX, centerX - 100, 200, value -> blue = value);
                    return true;
                }
                if (isInSlider(mouseX, mouseY, centerX - 100, contentY + 170, 200, 20)) {
                    draggingScale = true;
                    updateFloatSliderValue(mouseX, centerX - 100, 200, 0.5f, 3.0f, value -> scale = value);
                    return true;
                }
                if (isInSlider(mouseX, mouseY, centerX - 100, contentY + 200, 200, 20)) {
                    draggingOpacity = true;
                    updateFloatSliderValue(mouseX, centerX - 100, 200, 0.0f, 1.0f, value -> opacity = value);
                    return true;
                }
            }
        }
        
        // Anything not handled above, such as tab buttons, the bottom row and grid cells, goes to
        // super.
        return super.method_25402(click, doubled);
    }
    
    /**
     * Only the x position matters while dragging. It is clamped to the slider's ends, so the value
     * keeps following the pointer even after it leaves the slider vertically.
     */
    @Override
    public boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        double mouseX = click.comp_4798();
        
        if (currentTab == Tab.SETTINGS) {
            int centerX = this.field_22789 / 2;
            if (draggingRed) {
                updateSliderValue(mouseX, centerX - 100, 200, value -> red = value);
                return true;
            }
            if (draggingGreen) {
                updateSliderValue(mouseX, centerX - 100, 200, value -> green = value);
                return true;
            }
            if (draggingBlue) {
                updateSliderValue(mouseX, centerX - 100, 200, value -> blue = value);
                return true;
            }
            if (draggingScale) {
                updateFloatSliderValue(mouseX, centerX - 100, 200, 0.5f, 3.0f, value -> scale = value);
                return true;
            }
            if (draggingOpacity) {
                updateFloatSliderValue(mouseX, centerX - 100, 200, 0.0f, 1.0f, value -> opacity = value);
                return true;
            }
        }
        
        return super.method_25403(click, offsetX, offsetY);
    }
    
    @Override
    public boolean method_25406(class_11909 click) {
        // Every flag is cleared on any release, whatever the tab, so a drag cannot carry over into
        // the next press.
        draggingRed = false;
        draggingGreen = false;
        draggingBlue = false;
        draggingScale = false;
        draggingOpacity = false;
        return super.method_25406(click);
    }
    
    /**
     * On Settings and Presets this returns whether the offset moved and never calls super; other
     * tabs fall through to super.
     */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Handle scrolling in Settings tab
        if (currentTab == Tab.SETTINGS) {
            int oldOffset = settingsScrollOffset;
            // One scroll unit moves 10 px, and scrolling up (positive verticalAmount) lowers the
            // offset: from 5, an amount of 1 gives -5, which the clamp below raises to 0.
            settingsScrollOffset -= (int)(verticalAmount * 10);
            
            int startY = 80;
            int boxHeight = this.field_22790 - startY - 60;
            int totalContentHeight = 230;
            int maxScroll = Math.max(0, totalContentHeight - boxHeight + 20);
            
            settingsScrollOffset = Math.max(0, Math.min(maxScroll, settingsScrollOffset));
            
            return oldOffset != settingsScrollOffset;
        }
        
        // Handle scrolling in Presets tab
        if (currentTab == Tab.PRESETS) {
            int oldOffset = presetScrollOffset;
            // Moves one row per unit after truncation, so amounts with magnitude below 1, such as
            // 0.5, leave the list where it is.
            presetScrollOffset -= (int)verticalAmount;
            
            // Keep within bounds
            int startY = 80;
            int boxHeight = this.field_22790 - startY - 60;
            int itemHeight = 25;
            int maxVisibleItems = Math.min(MAX_PRESETS_VISIBLE, (boxHeight - 45) / itemHeight);
            // For example, 12 presets with 8 visible rows allow offsets 0 to 4; with fewer presets
            // than rows this is 0.
            int maxOffset = Math.max(0, CrosshairPresets.values().length - maxVisibleItems);
            
            presetScrollOffset = Math.max(0, Math.min(maxOffset, presetScrollOffset));
            
            return oldOffset != presetScrollOffset;
        }
        
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }
    
    /**
     * Both edges count as inside, so a 200 px slider takes hits over 201 px columns.
     */
    private boolean isInSlider(double mouseX, double mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }
    
    /**
     * The click position becomes a 0 to 1 fraction of the width, then 0 to 255: a mouse 100 px
     * into a 200 px slider gives (int)(0.5 * 255) = 127.
     */
    private void updateSliderValue(double mouseX, int sliderX, int sliderWidth, IntConsumer setter) {
        double percent = (mouseX - sliderX) / sliderWidth;
        percent = Math.max(0, Math.min(1, percent));
        int value = (int)(percent * 255);
        setter.accept(value);
    }
    
    /**
     * Maps the clamped fraction linearly onto min to max: halfway along the scale slider gives 0.5
     * + 0.5 * 2.5 = 1.75.
     */
    private void updateFloatSliderValue(double mouseX, int sliderX, int sliderWidth, 
                                        float min, float max, Consumer<Float> setter) {
        double percent = (mouseX - sliderX) / sliderWidth;
        percent = Math.max(0, Math.min(1, percent));
        float value = (float)(min + percent * (max - min));
        setter.accept(value);
    }
    
    /**
     * Returns to parent only when field_22787 is non-null; nothing is saved here, and save() calls
     * this only after writing the config.
     */
    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }
    
    @Override
    public boolean method_25421() {
        return false;
    }
}
