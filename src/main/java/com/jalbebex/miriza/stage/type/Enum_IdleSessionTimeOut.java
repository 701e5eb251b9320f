/*
 * Lists the twelve idle-session timeout values of a GraphQL enum plus UNKNOWN__, thirteen
 * constants whose raw strings copy their names. entries returns all thirteen; the Apollo EnumType
 * descriptor names the twelve schema values.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_IdleSessionTimeOutCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_IdleSessionTimeOut {
    ONE("ONE"),
    THREE("THREE"),
    FIVE("FIVE"),
    ONE0("ONE0"),
    ONE5("ONE5"),
    TWO0("TWO0"),
    THREE0("THREE0"),
    FOUR5("FOUR5"),
    SIX0("SIX0"),
    /**
     * Raw values are the identifiers themselves, so ONE20 yields "ONE20" from getRawValue, not a
     * number.
     */
    ONE20("ONE20"),
    TWO40("TWO40"),
    FOUR80("FOUR80"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_IdleSessionTimeOutCompanion Companion = new Enum_IdleSessionTimeOutCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Must list the same twelve names in the same order as the constants above.
     */
    private static final EnumType type = new EnumType("Enum_IdleSessionTimeOut", SupportHelpers.immutableListOf(new String[]{"ONE", "THREE", "FIVE", "ONE0", "ONE5", "TWO0", "THREE0", "FOUR5", "SIX0", "ONE20", "TWO40", "FOUR80"}));

    private Enum_IdleSessionTimeOut(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }
}
