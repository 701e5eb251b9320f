/*
 * Lists the preferred IP speed options as thirteen named constants plus UNKNOWN__, each keeping
 * its name as its raw string. A cached EnumEntries list comes from values(). An EnumType
 * descriptor built from the raw values is handed to the companion through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.PreferredSpeedIPCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_PreferredSpeedIP {
    ONE28("ONE28"),
    TWO56("TWO56"),
    THREE84("THREE84"),
    FIVE12("FIVE12"),
    SEVEN68("SEVEN68"),
    ONE024("ONE024"),
    ONE472("ONE472"),
    ONE920("ONE920"),
    TWO048("TWO048"),
    THREE072("THREE072"),
    THREE840("THREE840"),
    FOUR096("FOUR096"),
    SIX144("SIX144"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PreferredSpeedIP> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final PreferredSpeedIPCompanion Companion = new PreferredSpeedIPCompanion();

    /**
     * Holds all thirteen raw values in the same order as the constants; UNKNOWN__, declared last,
     * is kept out of the descriptor.
     */
    private static final EnumType type = new EnumType("Enum_PreferredSpeedIP", SupportHelpers.immutableListOf(new String[]{"ONE28", "TWO56", "THREE84", "FIVE12", "SEVEN68", "ONE024", "ONE472", "ONE920", "TWO048", "THREE072", "THREE840", "FOUR096", "SIX144"}));

    public static EnumEntries<Enum_PreferredSpeedIP> getEntries() {
        return entries;
    }

    Enum_PreferredSpeedIP(String rawValue) {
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
