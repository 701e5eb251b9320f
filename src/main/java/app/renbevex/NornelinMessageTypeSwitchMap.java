/*
 * Builds a table from each message-type constant's ordinal to a fixed case number from 1 to 7, for
 * use in switch statements. The table is sized from the enum's current values. Constants not
 * listed here keep 0. A listed constant that is absent at run time throws NoSuchFieldError, which
 * is caught, so its slot is skipped without stopping the others.
 */
package app.renbevex;

import com.jalbebex.miriza.dsdk.model.NornelinMessageType;

public abstract class NornelinMessageTypeSwitchMap {
    public static final int[] $SwitchMap$com$jalbebex$miriza$dsdk$model$NornelinMessageType;

    static {
        // Sized from values() so every ordinal, including unlisted ones, has a slot.
        int[] map = new int[NornelinMessageType.values().length];
        try {
            map[NornelinMessageType.GET_SETTING_VALUE.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            map[NornelinMessageType.SETTING_RESULT_SUCCESS.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            map[NornelinMessageType.SETTING_RESULT_EXCEPTION.ordinal()] = 3;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            map[NornelinMessageType.PERFORM_COMMAND.ordinal()] = 4;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            map[NornelinMessageType.PERFORM_COMMAND_SUCCESS.ordinal()] = 5;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            map[NornelinMessageType.PERFORM_COMMAND_EXCEPTION.ordinal()] = 6;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            map[NornelinMessageType.EVENT_OCCURRED.ordinal()] = 7;
        } catch (final NoSuchFieldError ignored) {
        }
        // Published only after every entry is filled.
        $SwitchMap$com$jalbebex$miriza$dsdk$model$NornelinMessageType = map;
    }
}
