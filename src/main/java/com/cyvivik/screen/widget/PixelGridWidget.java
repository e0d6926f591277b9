/*
 * An editor for a 15 by 15 on/off pattern, drawn as 12 px cells in a 180 px square. Each frame
 * draws a black outline, the cells, a red marker on the centre cell and a green box on the cell
 * under the mouse. A left click inside the area flips the cell beneath it. Both the hover box and
 * the click go through the same hit test, so a hidden grid neither highlights nor changes. The
 * pattern lives in one array that getGrid hands out directly.
 */
package com.cyvivik.screen.widget;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

/**
 * Custom 15x15 pixel grid editor widget
 */
public class PixelGridWidget extends class_339 {
    /**
     * Fifteen is odd, so cell 7 (of 0 to 14) is the exact middle.
     */
    private static final int GRID_SIZE = 15;
    private static final int CELL_SIZE = 12;
    /**
     * 15 × 12 = 180 px, used as the widget's width and height.
     */
    private static final int GRID_PIXEL_SIZE = GRID_SIZE * CELL_SIZE;

    /**
     * Indexed [x][y], column first, in both drawing and clicks.
     */
    private boolean[][] grid;
    private int gridStartX;
    private int gridStartY;

    public PixelGridWidget(int x, int y, boolean[][] initialGrid) {
        super(x, y, GRID_PIXEL_SIZE, GRID_PIXEL_SIZE, class_2561.method_43470("Pixel Grid"));
        // These are set only here, and every draw and hit test uses them.
        this.gridStartX = x;
        this.gridStartY = y;
        this.grid = new boolean[GRID_SIZE][GRID_SIZE];

        // Copy initial grid
        if (initialGrid != null) {
            for (int i = 0; i < GRID_SIZE; i++) {
                // The copy assumes initialGrid has at least 15 rows of 15 entries; shorter rows
                // throw. A null grid leaves every cell off. Later changes to the caller's array do
                // not reach this copy.
                System.arraycopy(initialGrid[i], 0, this.grid[i], 0, GRID_SIZE);
            }
        }
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Draw grid background
        context.method_25294(gridStartX - 1, gridStartY - 1,
                gridStartX + GRID_PIXEL_SIZE + 1, gridStartY + GRID_PIXEL_SIZE + 1, 0xFF000000);

        // Draw grid cells
        for (int x = 0; x < GRID_SIZE; x++) {
            for (int y = 0; y < GRID_SIZE; y++) {
                int cellX = gridStartX + (x * CELL_SIZE);
                int cellY = gridStartY + (y * CELL_SIZE);

                // Draw cell
                int color = grid[x][y] ? 0xFFFFFFFF : 0xFF2A2A2A;
                // The fill stops one pixel short so the cell's last column and row show the grey
                // border. For the cell at offset 0, the fill covers pixels 0 to 10 and the border
                // sits at pixel 11.
                context.method_25294(cellX, cellY, cellX + CELL_SIZE - 1, cellY + CELL_SIZE - 1, color);

                // Draw cell border
                context.method_25294(cellX + CELL_SIZE - 1, cellY, cellX + CELL_SIZE, cellY + CELL_SIZE, 0xFF555555);
                context.method_25294(cellX, cellY + CELL_SIZE - 1, cellX + CELL_SIZE, cellY + CELL_SIZE, 0xFF555555);
            }
        }

        // Draw center point
        int centerX = gridStartX + (7 * CELL_SIZE);
        // 7 × 12 = 84 px in from the grid's corner on each axis.
        int centerY = gridStartY + (7 * CELL_SIZE);
        drawBorder(context, centerX, centerY, CELL_SIZE, CELL_SIZE, 0xFFFF0000);

        // Highlight cell under mouse
        if (this.method_25405(mouseX, mouseY)) {
            // Integer division maps a pixel offset to a cell; a mouse 30 px in lands in cell 2.
            int gridX = (mouseX - gridStartX) / CELL_SIZE;
            int gridY = (mouseY - gridStartY) / CELL_SIZE;

            if (gridX >= 0 && gridX < GRID_SIZE && gridY >= 0 && gridY < GRID_SIZE) {
                int highlightX = gridStartX + (gridX * CELL_SIZE);
                int highlightY = gridStartY + (gridY * CELL_SIZE);
                drawBorder(context, highlightX, highlightY, CELL_SIZE, CELL_SIZE, 0xFF00FF00);
            }
        }
    }

    /**
     * Draws four strips one pixel thick inside the given rectangle: top, bottom, left, then right.
     */
    private static void drawBorder(class_332 context, int x, int y, int width, int height, int color) {
        context.method_25294(x, y, x + width, y + 1, color);
        context.method_25294(x, y + height - 1, x + width, y + height, color);
        context.method_25294(x, y, x + 1, y + height, color);
        context.method_25294(x + width - 1, y, x + width, y + height, color);
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (this.method_25405(click.comp_4798(), click.comp_4799())) {
            if (click.method_74245() == 0) { // Left click
                // Inside the hit area the offset runs from 0 up to just under 180, so truncation
                // acts as floor. An offset of 179.9 gives 179.9 / 12 = 14.99, which becomes cell
                // 14.
                int gridX = (int) ((click.comp_4798() - gridStartX) / CELL_SIZE);
                int gridY = (int) ((click.comp_4799() - gridStartY) / CELL_SIZE);

                if (gridX >= 0 && gridX < GRID_SIZE && gridY >= 0 && gridY < GRID_SIZE) {
                    grid[gridX][gridY] = !grid[gridX][gridY];
                }

                // Every left click inside the area reaches this line and returns true.
                this.method_25354(class_310.method_1551().method_1483());
                return true;
            }
        }

        // Other buttons, and clicks outside the area, are reported as not handled.
        return false;
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        // The right and bottom edges are exclusive, so the area is exactly 180 px each way. A
        // hidden grid (on the other tabs) is never hit.
        return this.field_22764 && mouseX >= gridStartX && mouseX < gridStartX + GRID_PIXEL_SIZE &&
                mouseY >= gridStartY && mouseY < gridStartY + GRID_PIXEL_SIZE;
    }

    @Override
    protected void method_47399(class_6382 narrationMessageBuilder) {
        this.method_37021(narrationMessageBuilder);
    }

    public boolean[][] getGrid() {
        // Callers get the live array, so writes to it change the grid directly.
        return grid;
    }

    public void setGrid(boolean[][] newGrid) {
        for (int x = 0; x < GRID_SIZE; x++) {
            // Same size rule as the constructor; values are copied into the existing array.
            System.arraycopy(newGrid[x], 0, this.grid[x], 0, GRID_SIZE);
        }
    }

    public void clearGrid() {
        for (int x = 0; x < GRID_SIZE; x++) {
            for (int y = 0; y < GRID_SIZE; y++) {
                grid[x][y] = false;
            }
        }
    }
}
