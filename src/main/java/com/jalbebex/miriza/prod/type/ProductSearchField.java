/*
 * Lists the two fields a product search can target, from a GraphQL enum. UNKNOWN__ is an extra
 * constant that the two-value type descriptor omits.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.ProductSearchFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ProductSearchField {
    id("id"),
    /**
     * name_ has the raw value "name", and valueOf("name") finds no constant, so a schema string
     * must be matched against getRawValue().
     */
    name_("name"),
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ProductSearchFieldCompanion Companion = new ProductSearchFieldCompanion();
    private static final EnumType type = new EnumType("ProductSearchField", SupportHelpers.immutableListOf("id", "name"));

    ProductSearchField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
