/*
 * Lists the product search keys of a GraphQL enum as constants that each keep their raw string,
 * plus UNKNOWN__, which the type descriptor does not list.
 */
package com.jalbebex.miriza.dev.type;

import companions.ProductSearchFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ProductSearchField {
    id("id"),
    /**
     * The constant is spelled name_ but its raw value is "name", so a lookup by raw string must
     * compare against getRawValue() and not name().
     */
    name_("name"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ProductSearchField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Static accessor through which the companion reads the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Two values, "id" and "name", against three constants.
     */
    private static final EnumType type = new EnumType("ProductSearchField", SupportHelpers.immutableListOf(new String[]{"id", "name"}));
    public static final ProductSearchFieldCompanion Companion = new ProductSearchFieldCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
