/*
 * Models what the equalizer dialog shows: either one Feedback entry, which pairs an error or
 * success outcome with the string resource id that describes it, or the Dismissed singleton. Both
 * implement the same interface, so a caller holds one value and branches on its type.
 */
package com.jalbebex.miriza.ui.screens.equalizer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.jalbebex.miriza.R;

public interface EqualizerDialogUiState {
    public enum Feedback implements EqualizerDialogUiState {
        SET_EQUALIZER_CONFIGURATION_ERROR(R.string.set_equalizer_configuration_error),
        GET_CURRENT_EQUALIZER_CONFIGURATION_ERROR(R.string.get_current_equalizer_configuration_error),
        SET_CUSTOM_EQUALIZER_CONFIGURATION_GAINS_ERROR(R.string.set_custom_equalizer_gains_error),
        SET_CUSTOM_EQUALIZER_CONFIGURATION_GAINS_SUCCESS(R.string.set_custom_equalizer_gains_success),
        GET_CUSTOM_EQUALIZER_CONFIGURATION_DATA_ERROR(R.string.get_custom_equalizer_data_error);

        private final int descriptionResId;
        private static final EnumEntries $ENTRIES;

        private Feedback(int descriptionResId) {
            this.descriptionResId = descriptionResId;
        }

        public final int getDescriptionResId() {
            return descriptionResId;
        }

        static {
            // values() returns the constants in declaration order, so getEntries lists them in
            // that same fixed order, built once when the enum loads.
            Feedback[] entriesArray = values();
            $ENTRIES = EnumEntriesKt.enumEntries(entriesArray);
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public final class Dismissed implements EqualizerDialogUiState {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
        }
    }
}
