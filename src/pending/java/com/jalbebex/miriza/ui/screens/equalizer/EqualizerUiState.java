/*
 * Describes what the equalizer screen shows: either Empty or a Configuration, which is one of
 * three fixed presets or a custom list of per-band gains. Every configuration exposes a name
 * string resource; presets also carry a description resource, three levels and the matching
 * EqualizerConfiguration, while CustomConfiguration always maps to EqualizerConfiguration.CUSTOM
 * and the custom name. The value classes compare by content, so two states built from equal data
 * are equal.
 */
package com.jalbebex.miriza.ui.screens.equalizer;

import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerConfiguration;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import com.jalbebex.miriza.R;

public interface EqualizerUiState {
    public interface Configuration extends EqualizerUiState {
        /**
         * Every configuration, preset or custom, supplies the string resource for its display
         * name.
         */
        public int getNameResId();

        public enum PresetConfiguration implements Configuration {
            /**
             * Levels arguments run highs, mids, lows, so BASS sets lows to 0.85 and BRIGHT sets
             * highs to 0.8, against FLAT's 0.5 in every band.
             */
            BASS_PRESET_UI_STATE(EqualizerConfiguration.BASS, R.string.equalizer_bass_name, new Levels(0.55f, 0.5f, 0.85f), R.string.equalizer_bass_description),
            BRIGHT_PRESET_UI_STATE(EqualizerConfiguration.BRIGHT, R.string.equalizer_bright_name, new Levels(0.8f, 0.5f, 0.3f), R.string.equalizer_bright_description),
            FLAT_PRESET_UI_STATE(EqualizerConfiguration.FLAT, R.string.equalizer_flat_name, new Levels(0.5f, 0.5f, 0.5f), R.string.equalizer_flat_description);

            /**
             * Configuration id from the equalizer manager package that this preset maps to.
             */
            private final EqualizerConfiguration equalizerConfigurationId;
            private final int nameResId;
            private final Levels levels;
            private final int descriptionResId;

            private static final EnumEntries $ENTRIES;

            private PresetConfiguration(EqualizerConfiguration equalizerConfigurationId, int nameResId, Levels levels, int descriptionResId) {
                this.equalizerConfigurationId = equalizerConfigurationId;
                this.nameResId = nameResId;
                this.levels = levels;
                this.descriptionResId = descriptionResId;
            }

            public final EqualizerConfiguration getEqualizerConfigurationId() {
                return equalizerConfigurationId;
            }

            public final int getDescriptionResId() {
                return descriptionResId;
            }

            public final Levels getLevels() {
                return levels;
            }

            @Override
            public int getNameResId() {
                return nameResId;
            }

            /**
             * Three band levels of a preset; the shown presets use values from 0.3 to 0.85, and
             * the constructor enforces no range.
             */
            public static final class Levels {
                private final float highsLevel;
                private final float midsLevel;
                private final float lowsLevel;

                public Levels(float highsLevel, float midsLevel, float lowsLevel) {
                    this.highsLevel = highsLevel;
                    this.midsLevel = midsLevel;
                    this.lowsLevel = lowsLevel;
                }

                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof Levels)) {
                        return false;
                    }
                    Levels otherLevels = (Levels) other;
                    // Float.compare rather than == makes NaN equal to itself and tells 0.0f from
                    // -0.0f, which keeps equals consistent with Float.hashCode.
                    if (Float.compare(highsLevel, otherLevels.highsLevel) != 0) {
                        return false;
                    }
                    if (Float.compare(midsLevel, otherLevels.midsLevel) != 0) {
                        return false;
                    }
                    return Float.compare(lowsLevel, otherLevels.lowsLevel) == 0;
                }

                public int hashCode() {
                    // For FLAT's levels, 0.5 in all bands, this gives (h*31 + h)*31 + h, where h
                    // is Float.hashCode(0.5f).
                    return (Float.hashCode(highsLevel) * 31 + Float.hashCode(midsLevel)) * 31 + Float.hashCode(lowsLevel);
                }

                public String toString() {
                    return "Levels(highsLevel=" + highsLevel + ", midsLevel=" + midsLevel + ", lowsLevel=" + lowsLevel + ")";
                }

                public final float getHighsLevel() {
                    return highsLevel;
                }

                public final float getLowsLevel() {
                    return lowsLevel;
                }

                public final float getMidsLevel() {
                    return midsLevel;
                }
            }

            static {
                // Entries are cached once from values(), so getEntries returns BASS, BRIGHT, FLAT
                // in that order.
                PresetConfiguration[] entriesArray = values();
                $ENTRIES = EnumEntriesKt.enumEntries(entriesArray);
            }

            public static EnumEntries getEntries() {
                return $ENTRIES;
            }
        }

        /**
         * Custom configuration whose name and configuration id are fixed in the constructor; only
         * the band gain list varies between instances.
         */
        public final class CustomConfiguration implements Configuration {
            private final List<FrequencyBandGain> levels;
            private final int nameResId;
            private final EqualizerConfiguration equalizerConfigurationId;

            public CustomConfiguration(List<FrequencyBandGain> levels) {
                Intrinsics.checkNotNullParameter(levels, "levels");
                // The list is stored as given, so later changes by the caller show through
                // getLevels and alter equals and hashCode.
                this.levels = levels;
                this.nameResId = R.string.equalizer_custom_name;
                this.equalizerConfigurationId = EqualizerConfiguration.CUSTOM;
            }

            public final List<FrequencyBandGain> getLevels() {
                return levels;
            }

            @Override
            public int getNameResId() {
                return nameResId;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CustomConfiguration)) {
                    return false;
                }
                CustomConfiguration otherCustomConfig = (CustomConfiguration) other;
                // Equality depends only on levels; List equality compares gains pairwise in order,
                // so the same bands in a different order are unequal.
                if (!Intrinsics.areEqual(levels, otherCustomConfig.levels)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return levels.hashCode();
            }

            public String toString() {
                return "CustomConfiguration(levels=" + levels + ")";
            }

            /**
             * One band: a frequency label kept as a string and its relative gain; neither is
             * parsed or range-checked here.
             */
            public static final class FrequencyBandGain {
                private final String frequency;
                private final float relativeGain;

                public FrequencyBandGain(String frequency, float relativeGain) {
                    Intrinsics.checkNotNullParameter(frequency, "frequency");
                    this.frequency = frequency;
                    this.relativeGain = relativeGain;
                }

                public final String getFrequency() {
                    return frequency;
                }

                public final float getRelativeGain() {
                    return relativeGain;
                }

                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof FrequencyBandGain)) {
                        return false;
                    }
                    FrequencyBandGain otherFrequencyBand = (FrequencyBandGain) other;
                    if (!Intrinsics.areEqual(frequency, otherFrequencyBand.frequency)) {
                        return false;
                    }
                    return Float.compare(relativeGain, otherFrequencyBand.relativeGain) == 0;
                }

                public int hashCode() {
                    // Combines the label hash with the gain bits; for a gain of 0.0f the result is
                    // just frequency.hashCode() * 31, since Float.hashCode(0.0f) is 0.
                    return frequency.hashCode() * 31 + Float.hashCode(relativeGain);
                }

                public String toString() {
                    return "FrequencyBandGain(frequency=" + frequency + ", relativeGain=" + relativeGain + ")";
                }
            }
        }
    }

    /**
     * Stateless singleton for the no-configuration state; its private constructor keeps INSTANCE
     * the only value, so identity checks suffice.
     */
    public final class Empty implements EqualizerUiState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
