/*
 * Enumerates the reasons a device power command can fail, each with a numeric code from getReason.
 * Codes run 0 to 4 and match the ordinals, so STATEUNSUPPORTED is 0 and WRONGPARTITIONTYPE is 4.
 */
package com.jalbebex.miriza.nornelin.commands.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DevicePowerCommendExceptionReason {
    STATEUNSUPPORTED(0),
    BATTERYLOW(1),
    CRCERROR(2),
    NOIMAGEERROR(3),
    WRONGPARTITIONTYPE(4);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int reason;

    DevicePowerCommendExceptionReason(int reason) {
        this.reason = reason;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getReason() {
        return this.reason;
    }
}
