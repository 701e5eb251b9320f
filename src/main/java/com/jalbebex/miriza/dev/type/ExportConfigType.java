/*
 * Lists the export configuration targets of a GraphQL enum plus UNKNOWN__, with raw strings equal
 * to the constant names. A shared entries list of six constants and a descriptor naming the five
 * schema values are built once, in the static block.
 */
package com.jalbebex.miriza.dev.type;

import companions.ExportConfigTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum ExportConfigType {

    LOCAL("LOCAL"),

    WEB("WEB"),

    DEVICE("DEVICE"),

    CONFIGFILES("CONFIGFILES"),

    POLYOSCONFIG("POLYOSCONFIG"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<ExportConfigType> entries;

    public static final ExportConfigTypeCompanion Companion;

    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(ExportConfigType.values());
        Companion = new ExportConfigTypeCompanion();
        // Declares five names against the six constants in entries; the missing one is UNKNOWN__.
        // Keep this list in step with the declarations above.
        type = new EnumType("ExportConfigType", SupportHelpers.immutableListOf("LOCAL", "WEB", "DEVICE", "CONFIGFILES", "POLYOSCONFIG"));
    }

    private ExportConfigType(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ExportConfigType> getEntries() {
        return ExportConfigType.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
