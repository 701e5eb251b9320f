/*
 * Maps each equalizer option shown to the user to a string resource for its label and to the
 * native EqualizerConfiguration it selects. The mapping is one-to-one across BASS, BRIGHT, FLAT
 * and CUSTOM.
 */
package com.jalbebex.miriza.ui.screens.equalizer.selector;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerConfiguration;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Enum representing the possible choices for the equalizer setting,
 * after the corresponding {@link EqualizerConfiguration}
 */
public enum EqualizerConfigurationChoice {
    BASS(R.string.equalizer_preset_bass, EqualizerConfiguration.BASS),
    BRIGHT(R.string.equalizer_preset_bright, EqualizerConfiguration.BRIGHT),
    FLAT(R.string.equalizer_preset_flat, EqualizerConfiguration.FLAT),
    /**
     * CUSTOM's label uses a different string key prefix from the three presets, while still
     * pairing with its same-named configuration.
     */
    CUSTOM(R.string.equalizer_custom_config, EqualizerConfiguration.CUSTOM);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(EqualizerConfigurationChoice.values());
    private final EqualizerConfiguration equalizerConfiguration;
    private final int nameResId;

    /**
     * Takes the label resource first, then the configuration; the order of the field declarations
     * does not affect this.
     */
    EqualizerConfigurationChoice(int nameResId, EqualizerConfiguration equalizerConfiguration) {
        this.nameResId = nameResId;
        this.equalizerConfiguration = equalizerConfiguration;
    }

    public final EqualizerConfiguration getEqualizerConfiguration() {
        return this.equalizerConfiguration;
    }

    public final int getNameResId() {
        return this.nameResId;
    }
}
