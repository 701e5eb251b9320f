/*
 * Defines the fields a license list can be sorted by, each constant carrying its raw string. At
 * class load the class also builds a Kotlin entries list and an Apollo EnumType descriptor, and
 * both stay fixed after that.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.LicenseSortFieldCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum LicenseSortField {
    LICENSE_KEY("LICENSE_KEY"),
    USER_ID("USER_ID"),
    ACTIVATION_DATE("ACTIVATION_DATE"),
    END_DATE("END_DATE"),
    QUANTITY("QUANTITY"),
    TYPE("TYPE"),
    /**
     * UNKNOWN__ is the only constant left out of the descriptor list below, which names the other
     * six in declaration order.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("LicenseSortField", SupportHelpers.immutableListOf(new String[]{"LICENSE_KEY", "USER_ID", "ACTIVATION_DATE", "END_DATE", "QUANTITY", "TYPE"}));
    private final String rawValue;
    public static final LicenseSortFieldCompanion Companion = new LicenseSortFieldCompanion();

    // Gives the companion access to the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private LicenseSortField(String rawValue) {
        // Each constant passes its own name here, so getRawValue() returns the same text as
        // name().
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
