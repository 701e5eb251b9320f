/*
 * Builds once, when the class loads, a table from NornelinMessageType ordinal to a case number
 * from 1 to 7 that convertNornelinId_vckuEUM switches on. Ordinals that are not listed keep the
 * value 0, which that switch sends to its default branch.
 */
package com.poly.devicesdk;

import com.jalbebex.miriza.dsdk.model.NornelinMessageType;

public final class NornelinIdKt$WhenMappings {
    // Maps MessageType ordinals to the case numbers used in NornelinIdKt
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal of the enum present at run time has a slot,
        // including constants this table does not map.
        int[] mapping = new int[NornelinMessageType.values().length];
        // Each entry has its own try so that a constant missing from NornelinMessageType at run
        // time raises NoSuchFieldError for that entry alone, leaving its slot 0 while the rest
        // still load.
        try {
            mapping[NornelinMessageType.GET_SETTING_VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NornelinMessageType.SETTING_RESULT_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NornelinMessageType.SETTING_RESULT_EXCEPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NornelinMessageType.PERFORM_COMMAND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NornelinMessageType.PERFORM_COMMAND_SUCCESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NornelinMessageType.PERFORM_COMMAND_EXCEPTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NornelinMessageType.EVENT_OCCURRED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
