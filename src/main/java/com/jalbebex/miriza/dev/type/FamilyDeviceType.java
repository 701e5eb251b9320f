/*
 * Maps the GraphQL enum FamilyDeviceType onto Java constants, each holding its wire string in
 * rawValue, with a static descriptor that lists the schema values.
 */
package com.jalbebex.miriza.dev.type;

import companions.FamilyDeviceTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum FamilyDeviceType {
    SHARED("SHARED"),
    PERSONAL("PERSONAL"),
    /**
     * UNKNOWN__ has a raw string like the others but is left out of type, so entries holds three
     * constants while the schema list holds two.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    FamilyDeviceType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final FamilyDeviceTypeCompanion Companion = new FamilyDeviceTypeCompanion();

    private static final EnumType type = new EnumType("FamilyDeviceType", SupportHelpers.listOf(new String[]{"SHARED", "PERSONAL"}));
}
