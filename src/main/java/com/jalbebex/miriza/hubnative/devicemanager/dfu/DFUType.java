/*
 * Picks which part an update targets and converts that choice to the same-named DfuDeviceType
 * constant through toSdkModel, which branches on ordinal.
 */
package com.jalbebex.miriza.hubnative.devicemanager.dfu;

import com.jalbebex.miriza.deviceupdate.utils.DfuDeviceType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DFUType {
    MAIN_DEVICE,
    CHARGE_CASE,
    BOTH;

    private static final EnumEntries<DFUType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DFUType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Maps by position: ordinal 0 gives MAIN_DEVICE, 1 gives CHARGE_CASE and 2 gives BOTH.
     * Reordering the constants here changes the mapping.
     */
    public final DfuDeviceType toSdkModel() {
        int ordinal = ordinal();
        DfuDeviceType dfuDeviceType;
        if (ordinal == 0) {
            dfuDeviceType = DfuDeviceType.MAIN_DEVICE;
        } else if (ordinal == 1) {
            dfuDeviceType = DfuDeviceType.CHARGE_CASE;
        } else {
            // Unreachable while there are three constants; the throw fires only if a constant is
            // added without a matching branch.
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            dfuDeviceType = DfuDeviceType.BOTH;
        }
        return dfuDeviceType;
    }
}
