/*
 * Maps an integer index to a hex color string from one of six fixed shade tables (blue and grey
 * fills, top borders and bottom borders). As the index grows, each table is walked back and forth
 * instead of wrapping around. Each public getter splits indices into groups of table length minus
 * one. Even-numbered groups read the table upward from entry 0, and odd-numbered groups read it
 * downward from the last entry, so consecutive indices get adjacent entries.
 */
package com.jalbebex.miriza.ui;

public class ColorsShades {
    /**
     * Eleven entries, so highestIndex is 10 and each group is ten indices wide. The twelve-entry
     * border tables use groups of eleven.
     */
    private static final String[] BLUE_COLORS = {
            "#11385e",//1
            "#14426f",//2
            "#174d81",//3
            "#1a5792",//4
            "#1d61a3",//5
            "#216bb4",//6
            "#2476c6",//7
            "#2780d7",//8
            "#388bdb",//9
            "#4c96df",//10
            "#529ae0"//11
    };
    private static final String[] GREY_COLORS = {
            "#333333",//1
            "#3d3d3d",//2
            "#474747",//3
            "#525252",//4
            "#5c5c5c",//5
            "#666666",//6
            "#707070",//7
            "#7a7a7a",//8
            "#858585",//9
            "#919191",//10
            "#959595"//11
    };
    private static final String[] BLUE_COLORS_TOP_BORDER = {
            "#154574",//1
            "#184f85",//2
            "#1b5996",//3
            "#1e64a7",//4
            "#216eb9",//5
            "#2578ca",//6
            "#2a83d9",//7
            "#3c8ddc",//8
            "#4e97df",//9
            "#61a3e3",//10
            "#6eaae5",//11
            "#75aee6" //12
    };
    private static final String[] BLUE_COLORS_BOTTOM_BORDER = {
            "#0d2b48",//1
            "#10355a",//2
            "#13406b",//3
            "#164a7c",//4
            "#1a548e",//5
            "#1d5f9f",//6
            "#2069b0",//7
            "#2373c1",//8
            "#267ed4",//9
            "#368adb",//10
            "#2781d8",//11
            "#2781d8" //12
    };

    private static final String[] GREY_COLORS_TOP_BORDER = {
            "#404040",//1
            "#4a4a4a",//2
            "#545454",//3
            "#5e5e5e",//4
            "#696969",//5
            "#737373",//6
            "#7d7d7d",//7
            "#878787",//8
            "#929292",//9
            "#9d9d9d",//10
            "#a5a5a5",//11
            "#A9A9A9" //12
    };
    private static final String[] GREY_COLORS_BOTTOM_BORDER = {
            "#262626",//1
            "#303030",//2
            "#3b3b3b",//3
            "#454545",//4
            "#4f4f4f",//5
            "#595959",//6
            "#636363",//7
            "#6e6e6e",//8
            "#787878",//9
            "#848484",//10
            "#7b7b7b" //11
    };

    /**
     * Example with eleven entries: index 3 is in group 0 (even) and returns entry 3. Index 10 is
     * in group 1 (odd) and returns entry 10 - 0 = 10. Index 12 returns entry 10 - 2 = 8, and index
     * 20 is in group 2 and returns entry 0. The sequence runs 0..9, then 10..1, then 0..9 again,
     * so both ends of the table are reached. The index must be non-negative, because Java's
     * remainder keeps the sign and would give a negative array position.
     */
    public static String getBlueColorByIndex(int index) {
        int highestIndex = BLUE_COLORS.length - 1;
        if (isAscendingOrdering(index, BLUE_COLORS)) {
            return BLUE_COLORS[index % highestIndex];
        }
        return BLUE_COLORS[highestIndex - (index % highestIndex)];
    }

    public static String getGreyColorByIndex(int index) {
        int highestIndex = GREY_COLORS.length - 1;
        if (isAscendingOrdering(index, GREY_COLORS)) {
            return GREY_COLORS[index % highestIndex];
        }
        return GREY_COLORS[highestIndex - (index % highestIndex)];
    }

    /**
     * Same walk over twelve entries with highestIndex 11: index 11 returns entry 11, and index 13
     * returns entry 11 - 2 = 9.
     */
    public static String getBlueColorTopBorderByIndex(int index) {
        int highestIndex = BLUE_COLORS_TOP_BORDER.length - 1;
        if (isAscendingOrdering(index, BLUE_COLORS_TOP_BORDER)) {
            return BLUE_COLORS_TOP_BORDER[index % highestIndex];
        }
        return BLUE_COLORS_TOP_BORDER[highestIndex - (index % highestIndex)];
    }

    public static String getBlueColorBottomBorderByIndex(int index) {
        int highestIndex = BLUE_COLORS_BOTTOM_BORDER.length - 1;
        if (isAscendingOrdering(index, BLUE_COLORS_BOTTOM_BORDER)) {
            return BLUE_COLORS_BOTTOM_BORDER[index % highestIndex];
        }
        return BLUE_COLORS_BOTTOM_BORDER[highestIndex - (index % highestIndex)];
    }

    public static String getGreyColorTopBorderByIndex(int index) {
        int highestIndex = GREY_COLORS_TOP_BORDER.length - 1;
        if (isAscendingOrdering(index, GREY_COLORS_TOP_BORDER)) {
            return GREY_COLORS_TOP_BORDER[index % highestIndex];
        }
        return GREY_COLORS_TOP_BORDER[highestIndex - (index % highestIndex)];
    }

    public static String getGreyColorBottomBorderByIndex(int index) {
        int highestIndex = GREY_COLORS_BOTTOM_BORDER.length - 1;
        if (isAscendingOrdering(index, GREY_COLORS_BOTTOM_BORDER)) {
            return GREY_COLORS_BOTTOM_BORDER[index % highestIndex];
        }
        return GREY_COLORS_BOTTOM_BORDER[highestIndex - (index % highestIndex)];
    }

    /**
     * True for even-numbered groups, which the getters read upward. False selects the downward
     * read from the last entry.
     */
    private static boolean isAscendingOrdering(int index, String[] arrayOfColors) {
        return isIndexInsideEvenGroup(index, arrayOfColors);
    }

    /**
     * Integer division gives the group number. With eleven entries, index 25 / 10 = 2, an even
     * group.
     */
    private static boolean isIndexInsideEvenGroup(int index, String[] arrayOfColors) {
        return (((index / (arrayOfColors.length - 1)) % 2) == 0);
    }

    private static boolean isIndexInsideOddGroup(int index, String[] arrayOfColors) {
        return (((index / (arrayOfColors.length - 1)) % 2) != 0);
    }
}
