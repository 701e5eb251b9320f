/*
 * Builds a lookup table that turns each d1_2 constant's ordinal into a case number from 1 to 49,
 * for switch statements over d1_2. The static block fills the array once when the class
 * initializes, and $SwitchMap$n0$d1_2 is published afterwards for reads. A switch reads the slot
 * for a value's ordinal and jumps to the case of that number. A slot left at 0 holds none of the
 * labels 1 to 49.
 */
package app.render;

import app.render.d1_2;

public abstract class KeyMap {
    // Maps each d1_2 ordinal to its switch case label.
    public static final int[] $SwitchMap$n0$d1_2;

    static {
        // The array is sized by d1_2.a().length, and the writes below reach index 48, so d1_2.a()
        // must return at least 49 entries. A shorter array throws ArrayIndexOutOfBoundsException,
        // which the catches do not take, and class initialization fails.
        int[] map = new int[d1_2.a().length];
        // Ordinals are inlined; each entry still reads LEFT_CHAR under the NoSuchFieldError guard.
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            // Case numbers follow the order of the writes, not the ordinals: ordinals 17, 18 and
            // 19 get labels 1, 2 and 3, and ordinal 0 only gets label 4.
            map[17] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[18] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[19] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            // For a value with ordinal 0, a switch reads map[0], finds 4, and runs its fourth
            // case.
            map[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            // Neighbours can be swapped: ordinal 3 gets 6 before ordinal 2 gets 7, and ordinals 5
            // and 4 below follow the same pattern.
            map[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[2] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[5] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[4] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            // Ordinals 10 and 11 come next; 12 is held back until the final write.
            map[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[13] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[14] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[6] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[7] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[8] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[9] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[15] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[16] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[20] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[21] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[22] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[23] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[24] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[25] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            // Ordinals 44 and 45 are numbered 26 and 27 ahead of ordinals 26 through 43, so labels
            // no longer rise with ordinal here.
            map[44] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[45] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[26] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[27] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[28] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[35] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[36] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            // Ordinal 38 gets 33 before ordinal 37 gets 34, another swapped pair.
            map[38] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[37] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[39] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[40] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[41] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[42] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            // The run of ordinals 29 to 34 resumes here with labels 39 to 44.
            map[29] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[30] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[31] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[32] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[33] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[34] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[43] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            // Across the 49 writes, each ordinal from 0 to 48 is written exactly once, so no two
            // ordinals share a label.
            map[46] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[47] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            map[48] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            d1_2 command = d1_2.LEFT_CHAR;
            // Ordinal 12 is written last and takes the highest label, 49.
            map[12] = 49;
        } catch (NoSuchFieldError e) {}
        // The field is set only after all writes have run. Slots for ordinals 49 and above, if
        // d1_2 has them, stay 0.
        $SwitchMap$n0$d1_2 = map;
    }
}
