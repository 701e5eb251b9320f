/*
 * Defines NAME and UNKNOWN__ as the vendor sort values, each with a raw string equal to its name,
 * and sets up entries, a Companion and an Apollo EnumType once at class load.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import prodapi.VendorSortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum VendorSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<VendorSortField> entries;
    public static final VendorSortFieldCompanion Companion;
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new VendorSortFieldCompanion();
        // NAME is the only listed value, so singletonListOf is used in place of immutableListOf,
        // and UNKNOWN__ stays out.
        type = new EnumType("VendorSortField", SupportHelpers.singletonListOf("NAME"));
    }

    private VendorSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<VendorSortField> getEntries() {
        return entries;
    }
}
