/*
 * Names the three component kinds in DFU handling, each with a dfuOrder value from 0x01 to 0x03,
 * and exposes a DfuCompanion instance as Companion.
 */
package com.jalbebex.miriza.lens.model.dfu;

import kotlin.enums.EnumEntriesKt;

import dfu.DfuCompanion;

import kotlin.enums.EnumEntries;

public enum DfuDeviceType {
    MAIN_DEVICE(0x01),
    CHARGE_CASE(0x02),
    CHARGE_STAND(0x03);

    /**
     * Starts at 1, not 0, so it is one more than ordinal(): MAIN_DEVICE has order 1 and
     * CHARGE_STAND has order 3.
     */
    private final int dfuOrder;

    DfuDeviceType(int dfuOrder){
        this.dfuOrder = dfuOrder;
    }

    private static final EnumEntries<DfuDeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final DfuCompanion Companion = new DfuCompanion();

    public final int getDfuOrder() {
        return dfuOrder;
    }

    public static EnumEntries<DfuDeviceType> getEntries() {
        return $ENTRIES;
    }
}
