package com.cyvivik.render;

import com.cyvivik.data.CrosshairConfig;
import com.cyvivik.data.CrosshairData;

import net.minecraft.class_332;

public class CrosshairRenderer {
    
    public static void render(class_332 context) {
        CrosshairData data = CrosshairConfig.getActiveCrosshair();
        
        // A disabled crosshair draws nothing, and the grid is not read.
        if (!data.isEnabled()) {
            return;
        }
        
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();
        
        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;
        
        boolean[][] grid = data.getPixelGrid();
        // The colour already carries the opacity as its alpha, so every cell is filled with it as
        // is.
        int color = data.getColorWithOpacity();
        float scale = data.getScale();
        
        float baseSize = 1.0f;              // Base pixel size
        float pixelSize = baseSize * scale; // Apply user's scale
        
        int gridSize = 15; // 15x15 grid
        // At scale 2 each cell is 2 px, so the pattern is 30 px wide and starts 15 px left of the
        // centre.
        float totalSize = gridSize * pixelSize;
        
        // Center the crosshair using floating point
        float startX = centerX - totalSize / 2f;
        float startY = centerY - totalSize / 2f;
        
        // Render the crosshair pattern
        for (int x = 0; x < gridSize; x++) {
            for (int y = 0; y < gridSize; y++) {
                if (grid[x][y]) {
                    int px = (int)(startX + x * pixelSize);
                    int py = (int)(startY + y * pixelSize);
                    // The far edge is the next cell's start, so neighbouring cells meet without
                    // gaps at any scale.
                    int px2 = (int)(startX + (x + 1) * pixelSize);
                    int py2 = (int)(startY + (y + 1) * pixelSize);
                    
                    context.method_25294(px, py, px2, py2, color);
                }
            }
        }
    }
}
