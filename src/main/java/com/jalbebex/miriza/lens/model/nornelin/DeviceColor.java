/*
 * Maps device colours to numeric ids 0x00 to 0x04, exposes a DeviceColorCompanion as Companion and
 * names BLACK as the DEFAULT colour.
 */
package com.jalbebex.miriza.lens.model.nornelin;

import kotlin.enums.EnumEntriesKt;

import firmware.DeviceColorCompanion;

import kotlin.enums.EnumEntries;

public enum DeviceColor {
    BLACK(0x00),
    WHITE(0x01),
    GREEN(0x02),
    RED(0x03),
    SILVER(0x04);

    private final int colorId;

    DeviceColor(int colorId) {
        this.colorId = colorId;
    }

    private static final EnumEntries<DeviceColor> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final DeviceColorCompanion Companion = new DeviceColorCompanion();
    /**
     * The constants are initialised before this field, so DEFAULT already refers to BLACK, whose
     * colorId is 0.
     */
    public static final DeviceColor DEFAULT = DeviceColor.BLACK;

    public final int getColorId(){
        return colorId;
    }

    public static EnumEntries<DeviceColor> getEntries() {
        return $ENTRIES;
    }
}
