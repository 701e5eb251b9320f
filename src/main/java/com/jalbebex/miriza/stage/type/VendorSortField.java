package com.jalbebex.miriza.stage.type;

import api.VendorSortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

/**
 * NAME is the only known sort field. UNKNOWN__ is the second constant.
 */
public enum VendorSortField {
    NAME("NAME"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private VendorSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns a raw <code>String</code> value of enum.
     *
     * @return a raw <code>String</code> value of enum
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries<VendorSortField> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VendorSortField> getEntries() {
        return entries;
    }

    public static final VendorSortFieldCompanion Companion = new VendorSortFieldCompanion();

    /**
     * With one known value, the list is built with singletonListOf. A second known constant must
     * be listed here too.
     */
    private static final EnumType type = new EnumType("VendorSortField", SupportHelpers.singletonListOf("NAME"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
