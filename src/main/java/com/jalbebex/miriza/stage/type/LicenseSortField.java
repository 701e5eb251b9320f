/*
 * Pairs six named constants plus UNKNOWN__ with their raw strings and builds an Apollo EnumType
 * descriptor named LicenseSortField over the six.
 */
package com.jalbebex.miriza.stage.type;

import api.LicenseSortFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum LicenseSortField {
    LICENSE_KEY("LICENSE_KEY"),
    USER_ID("USER_ID"),
    ACTIVATION_DATE("ACTIVATION_DATE"),
    END_DATE("END_DATE"),
    QUANTITY("QUANTITY"),
    TYPE("TYPE"),
    UNKNOWN__("UNKNOWN__");

    /**
     * enumEntries wraps values() in declaration order, so index 0 is LICENSE_KEY and the last
     * entry, index 6, is UNKNOWN__.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final LicenseSortFieldCompanion Companion = new LicenseSortFieldCompanion();

    /**
     * Six names, one per constant except UNKNOWN__, in the same order as the declarations.
     */
    private static final EnumType type = new EnumType("LicenseSortField", SupportHelpers.immutableListOf(new String[]{"LICENSE_KEY", "USER_ID", "ACTIVATION_DATE", "END_DATE", "QUANTITY", "TYPE"}));
    private final String rawValue;

    LicenseSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
