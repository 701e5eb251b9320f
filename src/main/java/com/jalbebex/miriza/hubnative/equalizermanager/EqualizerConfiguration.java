/*
 * Maps each equalizer preset to the byte used as its setting value; the three presets take 0 to 2
 * and CUSTOM takes 15.
 */
package com.jalbebex.miriza.hubnative.equalizermanager;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EqualizerConfiguration {
    BASS((byte) 0),
    FLAT((byte) 1),
    BRIGHT((byte) 2),
    /**
     * CUSTOM is 15, not 3, so code must read getSettingValue rather than derive the byte from
     * ordinal().
     */
    CUSTOM((byte) 15);

    private final byte settingValue;

    EqualizerConfiguration(byte settingValue) {
        this.settingValue = settingValue;
    }

    private static final EnumEntries<EqualizerConfiguration> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EqualizerConfiguration> getEntries() {
        return $ENTRIES;
    }

    public final byte getSettingValue() {
        return settingValue;
    }
}
