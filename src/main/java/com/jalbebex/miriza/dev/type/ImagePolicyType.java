/*
 * Mirrors the GraphQL enum ImagePolicyType, storing each constant's wire string and listing the
 * schema values in a static EnumType.
 */
package com.jalbebex.miriza.dev.type;

import companions.ImagePolicyTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ImagePolicyType {
    ALL("ALL"),
    LIST("LIST"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ImagePolicyType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final ImagePolicyTypeCompanion Companion = new ImagePolicyTypeCompanion();

    /**
     * Holds ALL and LIST only; entries also includes UNKNOWN__, giving three against two.
     */
    private static final EnumType type = new EnumType("ImagePolicyType", SupportHelpers.listOf(new String[]{"ALL", "LIST"}));
}
