/*
 * Mirrors the GraphQL enum ImagePolicyType as ALL, LIST and UNKNOWN__, each with its wire string.
 * A three-item entries list and an Apollo EnumType descriptor of the two real values are built
 * once at class load. The Companion reads that descriptor through the accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.ImagePolicyTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ImagePolicyType {
    ALL("ALL"),
    LIST("LIST"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ImagePolicyType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Two strings, ALL then LIST.
     */
    private static final EnumType type = new EnumType("ImagePolicyType", SupportHelpers.immutableListOf(new String[]{
        "ALL"
        , "LIST"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final ImagePolicyTypeCompanion Companion = new ImagePolicyTypeCompanion();
}
