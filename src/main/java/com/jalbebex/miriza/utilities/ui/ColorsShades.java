/*
 * Maps a non-negative list position to a hex color string from fixed blue and grey shade tables
 * for a row body and its top and bottom borders. Each getter walks its table back and forth: it
 * climbs through entries 0 to length-2, descends from the last entry to entry 1, then climbs
 * again, so adjacent positions always differ by one entry. The direction comes from
 * isAscendingOrdering, which divides by the table's own length minus one, so 11-entry and 12-entry
 * tables repeat on different periods.
 */
package com.jalbebex.miriza.utilities.ui;

public class ColorsShades {
    private final static String BLUE_COLORS[] = {"#11385e", "#14426f", "#174d81", "#1a5792", "#1d61a3",
            "#216bb4", "#2476c6", "#2780d7", "#388bdb", "#4c96df", "#529ae0"};

    private final static String GREY_COLORS[] = {"#333333", "#3d3d3d", "#474747", "#525252", "#5c5c5c",
            "#666666", "#707070", "#7a7a7a", "#858585", "#919191", "#959595"};

    //top borders
    private final static String BLUE_COLORS_TOP_BORDER[] = {"#154574", "#184f85", "#1b5996", "#1e64a7", "#216eb9",
            "#2578ca", "#2a83d9", "#3c8ddc", "#4e97df", "#61a3e3", "#6eaae5", "#75aee6"};

    /**
     * Twelve entries, like both top border tables, so these walks repeat every 22 positions
     * instead of the body tables' 20.
     */
    private final static String BLUE_COLORS_BOTTOM_BORDER[] = {"#0d2b48", "#10355a", "#13406b", "#164a7c", "#1a548e",
            "#1d5f9f", "#2069b0", "#2373c1", "#267ed4", "#368adb", "#2781d8", "#2781d8"};

    private final static String GREY_COLORS_TOP_BORDER[] = {"#404040", "#4a4a4a", "#545454", "#5e5e5e", "#696969",
            "#737373", "#7d7d7d", "#878787", "#929292", "#9d9d9d", "#a5a5a5", "#A9A9A9"};

    /**
     * Eleven entries, so unlike the grey top border this table shares the body tables' 20-position
     * cycle.
     */
    private final static String GREY_COLORS_BOTTOM_BORDER[] = {"#262626", "#303030", "#3b3b3b", "#454545",
            "#4f4f4f", "#595959", "#636363", "#6e6e6e", "#787878", "#848484", "#7b7b7b"};

    /**
     * With highest index 10, position 3 is in even group 0 and gives entry 3, position 12 is in
     * odd group 1 and gives 10 - 2 = entry 8, and position 20 gives entry 0 again. A negative
     * position gives a negative remainder and an out-of-bounds index.
     */
    public static String getBlueColorByIndex(int index) {
        int HIGHEST_INDEX_BLUE_COLORS = BLUE_COLORS.length - 1;
        return isAscendingOrdering(index, BLUE_COLORS) ?
                BLUE_COLORS[index % HIGHEST_INDEX_BLUE_COLORS] :
                BLUE_COLORS[HIGHEST_INDEX_BLUE_COLORS - (index % HIGHEST_INDEX_BLUE_COLORS)];
    }

    public static String getGreyColorByIndex(int index) {
        int HIGHEST_INDEX_GREY_COLORS = GREY_COLORS.length - 1;
        return isAscendingOrdering(index, GREY_COLORS) ?
                GREY_COLORS[index % HIGHEST_INDEX_GREY_COLORS] :
                GREY_COLORS[HIGHEST_INDEX_GREY_COLORS - (index % HIGHEST_INDEX_GREY_COLORS)];
    }

    public static String getBlueColorTopBorderByIndex(int index) {
        int HIGHEST_INDEX_BLUE_TOP_BORDER = BLUE_COLORS_TOP_BORDER.length - 1;
        return isAscendingOrdering(index, BLUE_COLORS_TOP_BORDER) ?
                BLUE_COLORS_TOP_BORDER[index % HIGHEST_INDEX_BLUE_TOP_BORDER] :
                BLUE_COLORS_TOP_BORDER[HIGHEST_INDEX_BLUE_TOP_BORDER - (index % HIGHEST_INDEX_BLUE_TOP_BORDER)];
    }

    public static String getBlueColorBottomBorderByIndex(int index) {
        int HIGHEST_INDEX_BLUE_BOTTOM_BORDER = BLUE_COLORS_BOTTOM_BORDER.length - 1;
        return isAscendingOrdering(index, BLUE_COLORS_BOTTOM_BORDER) ?
                BLUE_COLORS_BOTTOM_BORDER[index % HIGHEST_INDEX_BLUE_BOTTOM_BORDER] :
                BLUE_COLORS_BOTTOM_BORDER[HIGHEST_INDEX_BLUE_BOTTOM_BORDER - (index % HIGHEST_INDEX_BLUE_BOTTOM_BORDER)];
    }

    public static String getGreyColorTopBorderByIndex(int index) {
        int HIGHEST_INDEX_GREY_TOP_BORDER = GREY_COLORS_TOP_BORDER.length - 1;
        return isAscendingOrdering(index, GREY_COLORS_TOP_BORDER) ?
                GREY_COLORS_TOP_BORDER[index % HIGHEST_INDEX_GREY_TOP_BORDER] :
                GREY_COLORS_TOP_BORDER[HIGHEST_INDEX_GREY_TOP_BORDER - (index % HIGHEST_INDEX_GREY_TOP_BORDER)];
    }

    public static String getGreyColorBottomBorderByIndex(int index) {
        int HIGHEST_INDEX_GREY_BOTTOM_BORDER = GREY_COLORS_BOTTOM_BORDER.length - 1;
        return isAscendingOrdering(index, GREY_COLORS_BOTTOM_BORDER) ?
                GREY_COLORS_BOTTOM_BORDER[index % HIGHEST_INDEX_GREY_BOTTOM_BORDER] :
                GREY_COLORS_BOTTOM_BORDER[HIGHEST_INDEX_GREY_BOTTOM_BORDER - (index % HIGHEST_INDEX_GREY_BOTTOM_BORDER)];
    }

    // simple algorithm to handle list adapters
    private static boolean isAscendingOrdering(int index, String[] arrayOfColors) {
        // True while index / (length - 1) is even, which selects the climbing direction; every
        // table needs at least two entries, since length - 1 is the divisor.
        return isIndexInsideEvenGroup(index, arrayOfColors);
    }

    private static boolean isIndexInsideEvenGroup(int index, String[] arrayOfColors) {
        if ((index/(arrayOfColors.length - 1)) % 2 == 0) {
            return true;
        }
        return false;
    }

    /**
     * Exact negation of isIndexInsideEvenGroup for the same arguments.
     */
    private static boolean isIndexInsideOddGroup(int index, String[] arrayOfColors) {
        if ((index/(arrayOfColors.length - 1)) % 2 == 0) {
            return false;
        }
        return true;
    }
}
