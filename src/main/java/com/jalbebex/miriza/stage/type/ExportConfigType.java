/*
 * Mirrors the GraphQL enum ExportConfigType as five export targets plus UNKNOWN__, each holding
 * its wire string. A shared entries list and an Apollo EnumType descriptor of the five known
 * strings are built once at class load. The Companion reaches the descriptor through the public
 * accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.ExportConfigTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ExportConfigType {
    LOCAL("LOCAL"),
    WEB("WEB"),
    DEVICE("DEVICE"),
    CONFIGFILES("CONFIGFILES"),
    POLYOSCONFIG("POLYOSCONFIG"),
    /**
     * Left out of the descriptor, so entries has six items while the descriptor lists five.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ExportConfigType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Lists only the five declared targets, in declaration order.
     */
    private static final EnumType type = new EnumType("ExportConfigType", SupportHelpers.immutableListOf(new String[]{
        "LOCAL"
        , "WEB"
        , "DEVICE"
        , "CONFIGFILES"
        , "POLYOSCONFIG"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final ExportConfigTypeCompanion Companion = new ExportConfigTypeCompanion();
}
