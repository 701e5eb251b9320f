/*
 * Holds the sort keys of the GraphQL enum LicenseSortField, from LICENSE_KEY to TYPE, as constants
 * with their wire strings, and builds the enum's Apollo EnumType.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.LicenseSortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum LicenseSortField {
    LICENSE_KEY("LICENSE_KEY"),
    USER_ID("USER_ID"),
    ACTIVATION_DATE("ACTIVATION_DATE"),
    END_DATE("END_DATE"),
    QUANTITY("QUANTITY"),
    /**
     * TYPE is an ordinary constant whose raw value is "TYPE"; it is unrelated to the static field
     * named type.
     */
    TYPE("TYPE"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final LicenseSortFieldCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new LicenseSortFieldCompanion();
        // Six values in declaration order; UNKNOWN__ is the seventh constant and is not listed.
        type = new EnumType("LicenseSortField", SupportHelpers.immutableListOf(new String[]{"LICENSE_KEY", "USER_ID", "ACTIVATION_DATE", "END_DATE", "QUANTITY", "TYPE"}));
    }

    private LicenseSortField(String rawValue) {
        this.rawValue = rawValue;
    }
}
