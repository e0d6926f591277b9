/*
 * A scrolling list with one row for each CrosshairPresets value, in the enum's declaration order.
 * Each row draws the preset's display name on the left and a 15 by 15 one-pixel preview of its
 * pattern near the right edge. A left click on a row selects that row, then hands its preset to
 * the callback passed to the constructor.
 */
package com.cyvivik.screen.widget;

import com.cyvivik.data.CrosshairPresets;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4280;

import org.jetbrains.annotations.Nullable;

/**
 * Scrollable list widget for preset crosshairs
 */
public class PresetListWidget extends class_4280<PresetListWidget.PresetEntry> {
    /**
     * Entries reach this through the outer instance when they are clicked.
     */
    private final PresetSelectionCallback callback;

    public PresetListWidget(class_310 client, int width, int height, int y, int itemHeight, PresetSelectionCallback callback) {
        super(client, width, height, y, itemHeight);
        this.callback = callback;

        // Add all preset entries
        for (CrosshairPresets preset : CrosshairPresets.values()) {
            this.method_25321(new PresetEntry(preset));
        }
    }

    @Override
    public int method_25322() {
        // Rows are 20 px narrower than the list.
        return this.field_22758 - 20; // Leave some padding
    }

    @Override
    protected int method_65507() {
        // A position six pixels in from the list's right edge.
        return method_46426() + this.field_22758 - 6;
    }

    @Nullable
    public class_364 method_25399() {
        // Exposes the result of method_25336 under this name.
        return super.method_25336();
    }

    public class PresetEntry extends class_4280.class_4281<PresetEntry> {
        private final CrosshairPresets preset;

        public PresetEntry(CrosshairPresets preset) {
            this.preset = preset;
        }

        @Override
        public void method_25343(class_332 context, int index, int y, boolean hovered, float tickDelta) {
            int x = PresetListWidget.this.method_25342();
            int entryWidth = PresetListWidget.this.method_25322();
            int entryHeight = PresetListWidget.this.field_62109;

            // Background
            if (hovered) {
                context.method_25294(x, y, x + entryWidth, y + entryHeight, 0x80FFFFFF);
            }

            // Preset name
            context.method_51439(class_310.method_1551().field_1772,
                    class_2561.method_43470(preset.getDisplayName()), x + 5, y + (entryHeight - 8) / 2, 0xFFFFFFFF, false);

            // Draw pixel preview
            int previewX = x + entryWidth - 20;
            // The preview starts 20 px from the row's right end and is 15 px wide, so it ends 5 px
            // short. It needs rows at least 17 px tall to fit, counting the 2 px top offset.
            int previewY = y + 2;
            boolean[][] pattern = preset.getPattern();

            for (int px = 0; px < 15; px++) {
                for (int py = 0; py < 15; py++) {
                    // Assumes the pattern has at least 15 × 15 cells, indexed [x][y].
                    if (pattern[px][py]) {
                        context.method_25294(previewX + px, previewY + py, previewX + px + 1, previewY + py + 1, 0xFFFFFFFF);
                    }
                }
            }
        }

        @Override
        public boolean method_25402(class_11909 click, boolean doubled) {
            if (click.method_74245() == 0) {
                // Selection happens before the callback, so the row is already selected when the
                // callback runs.
                PresetListWidget.this.method_25313(this);
                PresetListWidget.this.callback.onPresetSelected(preset);
                return true;
            }

            // Other buttons are not consumed by the row.
            return false;
        }

        @Override
        public class_2561 method_37006() {
            return class_2561.method_43470(preset.getDisplayName());
        }
    }

    @FunctionalInterface
    public interface PresetSelectionCallback {
        void onPresetSelected(CrosshairPresets preset);
    }
}
