/*
 * Enumerates the software-record fields of a product, from a GraphQL enum, as constants whose raw
 * strings use the schema's camelCase. The type descriptor lists eleven values, and UNKNOWN__ is a
 * twelfth constant outside it.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.ProductSoftwareFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ProductSoftwareField {
    id("id"),
    productId("productId"),
    pid("pid"),
    version("version"),
    /**
     * This is the only constant here whose name differs from its raw value: name_ maps to "name",
     * so its name() and getRawValue() disagree.
     */
    name_("name"),
    description("description"),
    /**
     * Raw values are case-sensitive camelCase, for example "productBuildId", not upper case.
     */
    productBuildId("productBuildId"),
    releaseChannel("releaseChannel"),
    deprecated("deprecated"),
    latest("latest"),
    blockedDownload("blockedDownload"),
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ProductSoftwareFieldCompanion Companion = new ProductSoftwareFieldCompanion();
    private static final EnumType type = new EnumType("ProductSoftwareField", SupportHelpers.immutableListOf("id", "productId", "pid", "version", "name", "description", "productBuildId", "releaseChannel", "deprecated", "latest", "blockedDownload"));

    ProductSoftwareField(String rawValue) {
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
