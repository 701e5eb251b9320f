/*
 * Provides one vendor sort field, NAME, plus UNKNOWN__, as constants with raw strings. When the
 * class loads, it builds an entries list and a single-value schema EnumType.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.VendorSortFieldCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum VendorSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    public static final VendorSortFieldCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new VendorSortFieldCompanion();
        // With one known name, the list comes from singletonListOf rather than immutableListOf;
        // UNKNOWN__ is again absent.
        type = new EnumType("VendorSortField", SupportHelpers.singletonListOf("NAME"));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // Returns "NAME" or "UNKNOWN__", the string set at construction.
        return this.rawValue;
    }

    private VendorSortField(String rawValue) {
        this.rawValue = rawValue;
    }
}
