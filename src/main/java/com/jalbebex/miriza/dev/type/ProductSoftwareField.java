/*
 * Holds the product software fields of a GraphQL enum as constants that each carry their raw
 * string, plus UNKNOWN__. The descriptor in type repeats the raw values in declaration order, and
 * entries exposes every constant as a list built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.ProductSoftwareFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ProductSoftwareField {
    id("id"),
    productId("productId"),
    pid("pid"),
    version("version"),
    /**
     * Here the raw value "name" differs from the constant name name_, and it is the only constant
     * in this enum where the two differ.
     */
    name_("name"),
    description("description"),
    productBuildId("productBuildId"),
    releaseChannel("releaseChannel"),
    deprecated("deprecated"),
    latest("latest"),
    blockedDownload("blockedDownload"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ProductSoftwareField(String rawValue) {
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
     * The 11 strings match the raw values of every constant except UNKNOWN__, in the same order,
     * so a new constant needs a matching string here to keep the two in step.
     */
    private static final EnumType type = new EnumType(
        "ProductSoftwareField",
        SupportHelpers.immutableListOf(new String[]{
            "id",
            "productId",
            "pid",
            "version",
            "name",
            "description",
            "productBuildId",
            "releaseChannel",
            "deprecated",
            "latest",
            "blockedDownload"
        })
    );

    public static final ProductSoftwareFieldCompanion Companion = new ProductSoftwareFieldCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * The list covers all 12 constants, including UNKNOWN__.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
