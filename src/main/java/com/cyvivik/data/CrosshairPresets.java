/*
 * Defines 32 built-in crosshair shapes, each a display name plus a 15 by 15 grid indexed [x][y]
 * with its centre at (7,7). Each grid is built once, when the enum initialises, by a private
 * static generator that sets cells through fixed indices, loops or squared-distance tests.
 * getPattern returns a fresh copy each time, and CrosshairConfig uses that copy both for its
 * default crosshair and when applying a preset.
 */
package com.cyvivik.data;

public enum CrosshairPresets {
    DOT("Dot", generateDot()),
    SMALL_CROSS("Small Cross", generateSmallCross()),
    CROSS("Cross", generateCross()),
    LARGE_CROSS("Large Cross", generateLargeCross()),
    CIRCLE("Circle", generateCircle()),

    CIRCLE_DOT("Circle + Dot", generateCircleDot()),
    HOLLOW_CIRCLE("Hollow Circle", generateHollowCircle()),
    SQUARE("Square", generateSquare()),
    HOLLOW_SQUARE("Hollow Square", generateHollowSquare()),
    PLUS("Plus", generatePlus()),

    T_SHAPE("T-Shape", generateTShape()),
    ARROW("Arrow", generateArrow()),
    TRIANGLE("Triangle", generateTriangle()),
    DIAMOND("Diamond", generateDiamond()),
    X_CROSS("X Cross", generateXCross()),

    SNIPER("Sniper", generateSniper()),
    BRACKET("Bracket", generateBracket()),
    CORNERS("Corners", generateCorners()),
    SPLIT_CROSS("Split Cross", generateSplitCross()),
    STARFIELD("Star", generateStar()),

    CHEVRON("Chevron", generateChevron()),
    H_SHAPE("H-Shape", generateHShape()),
    GRID("Grid 3x3", generateGrid()),
    CROSSHAIR_GAP("Gap Cross", generateGapCross()),
    CIRCLE_CROSS("Circle Cross", generateCircleCross()),

    THICK_CROSS("Thick Cross", generateThickCross()),
    OUTLINE_CROSS("Outline Cross", generateOutlineCross()),
    MINIMAL("Minimal", generateMinimal()),
    COMPACT("Compact", generateCompact()),
    VALORANT("Valorant Style", generateValorant()),

    CSGO("CS:GO Style", generateCSGO()),
    OVERWATCH("Overwatch Style", generateOverwatch());

    private final String displayName;
    /**
     * Master grid, never handed out directly.
     */
    private final boolean[][] pattern;

    CrosshairPresets(String displayName, boolean[][] pattern) {
        this.displayName = displayName;
        this.pattern = pattern;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean[][] getPattern() {
        // Return a copy to prevent modification
        boolean[][] copy = new boolean[15][15];
        // applyPreset installs the returned array in the active CrosshairData, where setPixel and
        // clear write into it. A shared master would let one edit change the preset for every
        // later use. Every generator allocates 15 by 15, which this loop relies on.
        for (int x = 0; x < 15; x++) {
            System.arraycopy(pattern[x], 0, copy[x], 0, 15);
        }
        return copy;
    }

    // Pattern generation methods
    private static boolean[][] generateDot() {
        // A single lit cell at the centre.
        boolean[][] grid = new boolean[15][15];
        grid[7][7] = true;
        return grid;
    }

    private static boolean[][] generateSmallCross() {
        // The centre and its four direct neighbours, so each arm is one cell long.
        boolean[][] grid = new boolean[15][15];
        // Vertical
        grid[7][6] = true;
        grid[7][7] = true;
        grid[7][8] = true;
        // Horizontal
        grid[6][7] = true;
        grid[8][7] = true;
        return grid;
    }

    private static boolean[][] generateCross() {
        // Both arms span indices 4 to 10, 7 cells each. They share (7,7), so 13 cells are lit.
        boolean[][] grid = new boolean[15][15];
        // Vertical
        for (int i = 4; i <= 10; i++) {
            grid[7][i] = true;
        }
        // Horizontal
        for (int i = 4; i <= 10; i++) {
            grid[i][7] = true;
        }
        return grid;
    }

    private static boolean[][] generateLargeCross() {
        // Like the cross but spanning 2 to 12: two 11-cell lines meeting at the centre, 21 cells.
        boolean[][] grid = new boolean[15][15];
        // Vertical
        for (int i = 2; i <= 12; i++) {
            grid[7][i] = true;
        }
        // Horizontal
        for (int i = 2; i <= 12; i++) {
            grid[i][7] = true;
        }
        return grid;
    }

    private static boolean[][] generateCircle() {
        boolean[][] grid = new boolean[15][15];
        int centerX = 7;
        int centerY = 7;
        int radius = 3;

        // Lights each cell whose squared distance from the centre is at most 9, so no square root
        // is needed. Offset (2,2) gives 8 and is in, while (3,1) gives 10 and is out, for 29
        // cells.
        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                int dx = x - centerX;
                int dy = y - centerY;
                if (dx * dx + dy * dy <= radius * radius) {
                    grid[x][y] = true;
                }
            }
        }
        return grid;
    }

    private static boolean[][] generateCircleDot() {
        // Adds only the centre cell, which the ring leaves dark because its squared distance 0 is
        // below 9.
        boolean[][] grid = generateHollowCircle();
        grid[7][7] = true; // Add center dot
        return grid;
    }

    private static boolean[][] generateHollowCircle() {
        boolean[][] grid = new boolean[15][15];
        int centerX = 7;
        int centerY = 7;
        int outerRadius = 4;
        int innerRadius = 3;

        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                int dx = x - centerX;
                int dy = y - centerY;
                int distSq = dx * dx + dy * dy;
                // Keeps squared distances from 9 to 16. Offsets (3,0) at 9 and (4,0) at 16 are in,
                // while (2,2) at 8 and (3,3) at 18 are out, giving a ring one or two cells thick.
                if (distSq <= outerRadius * outerRadius && distSq >= innerRadius * innerRadius) {
                    grid[x][y] = true;
                }
            }
        }
        return grid;
    }

    private static boolean[][] generateSquare() {
        boolean[][] grid = new boolean[15][15];
        // Fills the 5 by 5 block from 5 to 9 on both axes, 25 cells.
        for (int x = 5; x <= 9; x++) {
            for (int y = 5; y <= 9; y++) {
                grid[x][y] = true;
            }
        }
        return grid;
    }

    private static boolean[][] generateHollowSquare() {
        boolean[][] grid = new boolean[15][15];
        // Each pass sets one cell on each of the four edges of the 5 to 9 box. The corners are set
        // twice, leaving 16 cells.
        for (int i = 5; i <= 9; i++) {
            grid[5][i] = true; // Left
            grid[9][i] = true; // Right
            grid[i][5] = true; // Top
            grid[i][9] = true; // Bottom
        }
        return grid;
    }

    private static boolean[][] generatePlus() {
        boolean[][] grid = new boolean[15][15];
        // Both arms run from 5 to 9 and share the centre, giving 9 cells.
        for (int i = 5; i <= 9; i++) {
            grid[7][i] = true; // Vertical
            grid[i][7] = true; // Horizontal
        }
        grid[7][7] = true; // Center
        return grid;
    }

    private static boolean[][] generateTShape() {
        // The bar lies along y=5 from x=4 to 10 and the stem along x=7 from y=5 to 10. They meet
        // at (7,5), giving 12 cells.
        boolean[][] grid = new boolean[15][15];
        // Top bar
        for (int i = 4; i <= 10; i++) {
            grid[i][5] = true;
        }
        // Vertical bar
        for (int i = 5; i <= 10; i++) {
            grid[7][i] = true;
        }
        return grid;
    }

    private static boolean[][] generateArrow() {
        // The shaft runs on column 7 from y=7 to 11. The four head cells at y=7 and y=8 widen by
        // one each row, so the head sits at the shaft's low-y end.
        boolean[][] grid = new boolean[15][15];
        // Vertical line
        for (int i = 7; i <= 11; i++) {
            grid[7][i] = true;
        }
        // Arrow head
        grid[6][7] = true;
        grid[8][7] = true;
        grid[5][8] = true;
        grid[9][8] = true;
        return grid;
    }

    private static boolean[][] generateTriangle() {
        // Rows y=4 to 7 are 1, 3, 5 and 7 cells wide, centred on x=7, for 16 cells. The widest row
        // is filled by the loop from x=4 to 10.
        boolean[][] grid = new boolean[15][15];
        int centerX = 7;
        int startY = 4;

        // Build triangle from top to bottom
        grid[centerX][startY] = true; // Top point
        grid[centerX - 1][startY + 1] = true;
        grid[centerX][startY + 1] = true;
        grid[centerX + 1][startY + 1] = true;
        grid[centerX - 2][startY + 2] = true;
        grid[centerX - 1][startY + 2] = true;
        grid[centerX][startY + 2] = true;
        grid[centerX + 1][startY + 2] = true;
        grid[centerX + 2][startY + 2] = true;

        // Fill bottom
        for (int i = centerX - 3; i <= centerX + 3; i++) {
            grid[i][startY + 3] = true;
        }
        return grid;
    }

    private static boolean[][] generateDiamond() {
        boolean[][] grid = new boolean[15][15];
        int center = 7;
        int size = 3;

        // Row offset i gets half-width size-|i|, so rows y=4 to 10 are 1, 3, 5, 7, 5, 3 and 1
        // cells wide. That is every cell with |dx|+|dy| at most 3, 25 in all.
        for (int i = -size; i <= size; i++) {
            int width = size - Math.abs(i);
            for (int j = -width; j <= width; j++) {
                grid[center + j][center + i] = true;
            }
        }
        return grid;
    }

    private static boolean[][] generateXCross() {
        // Cell (i,i) traces one diagonal and (i,14-i) the other. At i=7 both hit (7,7), so 13
        // cells are lit over offsets -3 to +3.
        boolean[][] grid = new boolean[15][15];
        // Diagonal lines
        for (int i = 4; i <= 10; i++) {
            grid[i][i] = true;
            grid[i][14 - i] = true;
        }
        return grid;
    }

    private static boolean[][] generateSniper() {
        // Each arm starts at the grid edge (0 or 14) and runs six cells inward, stopping at 5 or
        // 9. Indices 6 to 8 stay dark, which leaves an empty centre and 24 cells.
        boolean[][] grid = new boolean[15][15];
        // Thin lines with gaps
        for (int i = 0; i <= 5; i++) {
            grid[7][i] = true; // Top
            grid[7][14 - i] = true; // Bottom
            grid[i][7] = true; // Left
            grid[14 - i][7] = true; // Right
        }
        return grid;
    }

    private static boolean[][] generateBracket() {
        // Each corner at (4,4), (10,4), (4,10) and (10,10) gets two 3-cell arms running toward the
        // middle. The arms share the corner cell, so each corner has 5 cells, 20 in all.
        boolean[][] grid = new boolean[15][15];
        // Corner brackets
        for (int i = 0; i < 3; i++) {
            // Top-left
            grid[4][4 + i] = true;
            grid[4 + i][4] = true;
            // Top-right
            grid[10][4 + i] = true;
            grid[10 - i][4] = true;
            // Bottom-left
            grid[4][10 - i] = true;
            grid[4 + i][10] = true;
            // Bottom-right
            grid[10][10 - i] = true;
            grid[10 - i][10] = true;
        }
        return grid;
    }

    private static boolean[][] generateCorners() {
        // Each group is a corner cell at (3,3), (11,3), (3,11) or (11,11), plus its neighbour
        // toward the middle along x and along y, for 12 cells.
        boolean[][] grid = new boolean[15][15];
        // L-shapes in each corner
        // Top-left
        grid[3][4] = true; grid[4][3] = true; grid[3][3] = true;
        // Top-right
        grid[11][4] = true; grid[10][3] = true; grid[11][3] = true;
        // Bottom-left
        grid[3][10] = true; grid[4][11] = true; grid[3][11] = true;
        // Bottom-right
        grid[11][10] = true; grid[10][11] = true; grid[11][11] = true;
        return grid;
    }

    private static boolean[][] generateSplitCross() {
        // Four 3-cell segments lie at 3 to 5 and 9 to 11 on each axis, since 14-i mirrors each
        // index about 7 (3 maps to 11). Indices 6 to 8 stay dark, leaving 12 cells.
        boolean[][] grid = new boolean[15][15];
        // Segmented lines
        for (int i = 3; i <= 5; i++) {
            grid[7][i] = true;
            grid[7][14 - i] = true;
            grid[i][7] = true;
            grid[14 - i][7] = true;
        }
        return grid;
    }

    private static boolean[][] generateStar() {
        boolean[][] grid = new boolean[15][15];
        int center = 7;
        // Draw 8-point star
        grid[center][center] = true;
        // Straight arms reach 3 cells out and diagonal arms 2, so the star has the centre plus 12
        // plus 8 cells, 21 in all.
        for (int i = 1; i <= 3; i++) {
            grid[center][center - i] = true; // Up
            grid[center][center + i] = true; // Down
            grid[center - i][center] = true; // Left
            grid[center + i][center] = true; // Right
        }
        // Diagonals
        for (int i = 1; i <= 2; i++) {
            grid[center - i][center - i] = true;
            grid[center + i][center - i] = true;
            grid[center - i][center + i] = true;
            grid[center + i][center + i] = true;
        }
        return grid;
    }

    private static boolean[][] generateChevron() {
        // The apex is at (7,9). Each step outward moves one column sideways and one row toward
        // smaller y, ending at (4,6) and (10,6), for 7 cells.
        boolean[][] grid = new boolean[15][15];
        // V-shape pointing down
        grid[7][9] = true; // Bottom point
        grid[6][8] = true; grid[8][8] = true;
        grid[5][7] = true; grid[9][7] = true;
        grid[4][6] = true; grid[10][6] = true;
        return grid;
    }

    private static boolean[][] generateHShape() {
        // Columns 5 and 9 run from y=4 to 10, with a bar along y=7 from x=5 to 9. The bar's ends
        // overlap the columns, giving 17 cells.
        boolean[][] grid = new boolean[15][15];
        // Two vertical lines with horizontal bar
        for (int i = 4; i <= 10; i++) {
            grid[5][i] = true; // Left line
            grid[9][i] = true; // Right line
        }
        for (int i = 5; i <= 9; i++) {
            grid[i][7] = true; // Middle bar
        }
        return grid;
    }

    private static boolean[][] generateGrid() {
        // Stepping by 2 from 5 to 9 visits 5, 7 and 9 on each axis, giving nine dots with one dark
        // cell between neighbours, centre included.
        boolean[][] grid = new boolean[15][15];
        // 3x3 dot grid
        for (int i = 5; i <= 9; i += 2) {
            for (int j = 5; j <= 9; j += 2) {
                grid[i][j] = true;
            }
        }
        return grid;
    }

    private static boolean[][] generateGapCross() {
        // Lights 3 to 6 and 8 to 11 on each axis, 16 cells. Only the centre (7,7) stays dark.
        boolean[][] grid = new boolean[15][15];
        // Cross with center gap
        grid[7][3] = true; grid[7][11] = true;
        grid[3][7] = true; grid[11][7] = true;
        grid[7][4] = true; grid[7][10] = true;
        grid[4][7] = true; grid[10][7] = true;
        grid[7][5] = true; grid[7][9] = true;
        grid[5][7] = true; grid[9][7] = true;
        grid[7][6] = true; grid[7][8] = true;
        grid[6][7] = true; grid[8][7] = true;
        return grid;
    }

    private static boolean[][] generateCircleCross() {
        // The four cells added below are the centre's neighbours. Their squared distance 1 is
        // below the ring's 9, so they are new cells and the centre stays dark.
        boolean[][] grid = generateHollowCircle();
        // Add small cross inside circle
        grid[7][6] = true; grid[7][8] = true;
        grid[6][7] = true; grid[8][7] = true;
        return grid;
    }

    private static boolean[][] generateThickCross() {
        // Two three-wide bands: columns 6 to 8 and rows 6 to 8, each running from 4 to 10. The 3
        // by 3 middle is shared, so 21+21-9=33 cells.
        boolean[][] grid = new boolean[15][15];
        // Very thick cross (3 pixels wide)
        for (int i = 4; i <= 10; i++) {
            grid[6][i] = true; grid[7][i] = true; grid[8][i] = true;
            grid[i][6] = true; grid[i][7] = true; grid[i][8] = true;
        }
        return grid;
    }

    private static boolean[][] generateOutlineCross() {
        // The centre and arms from 5 to 9 make 9 cells. Each outline pair then flanks one arm tip,
        // such as (6,5) and (8,5) beside the tip (7,5), or (5,6) and (5,8) beside (5,7), adding 8
        // cells for 17.
        boolean[][] grid = new boolean[15][15];
        // Cross outline
        for (int i = 5; i <= 9; i++) {
            grid[i][7] = true; // Horizontal center
            grid[7][i] = true; // Vertical center
        }
        // Outline
        grid[6][5] = true; grid[8][5] = true;
        grid[6][9] = true; grid[8][9] = true;
        grid[5][6] = true; grid[5][8] = true;
        grid[9][6] = true; grid[9][8] = true;
        return grid;
    }

    private static boolean[][] generateMinimal() {
        // Lights the same five cells as the small cross preset.
        boolean[][] grid = new boolean[15][15];
        // Tiny plus
        grid[7][7] = true; // Center
        grid[7][6] = true; grid[7][8] = true;
        grid[6][7] = true; grid[8][7] = true;
        return grid;
    }

    private static boolean[][] generateCompact() {
        // Indices 6 to 8 on both axes also give the same five cells as the small cross and minimal
        // presets.
        boolean[][] grid = new boolean[15][15];
        // Small compact cross
        for (int i = 6; i <= 8; i++) {
            grid[i][7] = true;
            grid[7][i] = true;
        }
        return grid;
    }

    private static boolean[][] generateValorant() {
        // Inner segments at 5 to 6 and, mirrored through 14-i, at 8 to 9 leave the centre dark.
        // Each arm then has a dark cell at 4 or 10 before an outer dot at 3 or 11, giving 12
        // cells.
        boolean[][] grid = new boolean[15][15];
        // Valorant-style crosshair
        for (int i = 5; i <= 6; i++) {
            grid[7][i] = true; grid[7][14 - i] = true;
            grid[i][7] = true; grid[14 - i][7] = true;
        }
        // Outer dots
        grid[7][3] = true; grid[7][11] = true;
        grid[3][7] = true; grid[11][7] = true;
        return grid;
    }

    private static boolean[][] generateCSGO() {
        // The first loop draws the low-y arm and both horizontal arms (14-i maps 3 to 5 onto 11 to
        // 9). The second loop draws the high-y arm at 9 to 11. Together they light the same 12
        // cells as the split cross.
        boolean[][] grid = new boolean[15][15];
        // CS:GO style cross with center gap
        for (int i = 3; i <= 5; i++) {
            grid[7][i] = true;
            grid[i][7] = true;
            grid[14 - i][7] = true;
        }
        for (int i = 9; i <= 11; i++) {
            grid[7][i] = true;
        }
        return grid;
    }

    private static boolean[][] generateOverwatch() {
        // Uses the hollow-circle test with inner radius 2, so squared distances 4 to 16 count:
        // (2,0) is in and (1,1) at 2 is out, which makes a thicker ring. The four dots then sit on
        // the axes at distance 5, directly outside the ring's outermost cell at 4.
        boolean[][] grid = new boolean[15][15];
        // Overwatch style ring
        int centerX = 7;
        int centerY = 7;
        int outerRadius = 4;
        int innerRadius = 2;

        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                int dx = x - centerX;
                int dy = y - centerY;
                int distSq = dx * dx + dy * dy;
                if (distSq <= outerRadius * outerRadius && distSq >= innerRadius * innerRadius) {
                    grid[x][y] = true;
                }
            }
        }
        // Outer dots
        grid[7][2] = true; grid[2][7] = true;
        grid[12][7] = true; grid[7][12] = true;
        return grid;
    }
}
