/*
 * Enumerates device colours, each carrying a fixed integer id from 0 to 4 that matches its
 * declaration position; getEntries exposes the constants as a Kotlin EnumEntries list.
 */
package com.jalbebex.miriza.cloud.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceColor {
    BLACK(0),
    WHITE(1),
    GREEN(2),
    RED(3),
    SILVER(4);

    private static final EnumEntries<DeviceColor> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int colorId;

    public static EnumEntries<DeviceColor> getEntries() {
        return $ENTRIES;
    }

    DeviceColor(int colorId) {
        this.colorId = colorId;
    }

    public final int getColorId() {
        return this.colorId;
    }
}
