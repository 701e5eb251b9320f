/*
 * Enumerates ten sleep-timeout settings from ZERO to FOUR80 plus UNKNOWN__, each storing its name
 * as its raw string. Entries are cached in declaration order from values(), and the companion
 * reads the private EnumType descriptor through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.SleepTimeOutCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_SleepTimeOut {
    ZERO("ZERO"),
    ONE("ONE"),
    THREE("THREE"),
    ONE5("ONE5"),
    THREE0("THREE0"),
    FOUR5("FOUR5"),
    SIX0("SIX0"),
    ONE20("ONE20"),
    TWO40("TWO40"),
    FOUR80("FOUR80"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_SleepTimeOut> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final SleepTimeOutCompanion Companion = new SleepTimeOutCompanion();

    /**
     * Holds the ten raw values from ZERO to FOUR80 in constant order; UNKNOWN__, the eleventh
     * constant, is not listed.
     */
    private static final EnumType type = new EnumType("Enum_SleepTimeOut", SupportHelpers.immutableListOf(new String[]{"ZERO", "ONE", "THREE", "ONE5", "THREE0", "FOUR5", "SIX0", "ONE20", "TWO40", "FOUR80"}));

    public static EnumEntries<Enum_SleepTimeOut> getEntries() {
        return entries;
    }

    Enum_SleepTimeOut(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
