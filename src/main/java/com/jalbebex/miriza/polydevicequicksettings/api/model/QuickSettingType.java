/*
 * Lists the two kinds of quick setting; getEntries returns one shared entries list, built from
 * values() when the class is first initialised.
 */
package com.jalbebex.miriza.polydevicequicksettings.api.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum QuickSettingType {
    DEVICE_SETTING,
    APP_FEATURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
