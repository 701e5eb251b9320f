/*
 * Lists the value kinds STRING, INTEGER and BOOLEAN, plus UNKNOWN__, as constants with raw
 * strings. At class load, it fills the entries list and builds a schema EnumType of the three
 * kinds.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.ValueTypeEnumCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * The constants only name kinds; nothing here converts or checks values of those kinds.
 */
public enum ValueTypeEnum {
    STRING("STRING"),
    INTEGER("INTEGER"),
    BOOLEAN("BOOLEAN"),
    UNKNOWN__("UNKNOWN__");

    public static final ValueTypeEnumCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new ValueTypeEnumCompanion();
        // UNKNOWN__ is left out, so three names are listed for four constants.
        type = new EnumType("ValueTypeEnum", SupportHelpers.immutableListOf(new String[]{"STRING", "INTEGER", "BOOLEAN"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private ValueTypeEnum(String rawValue) {
        this.rawValue = rawValue;
    }
}
