/*
 * Defines the value kinds STRING, INTEGER and BOOLEAN plus UNKNOWN__, and gives each a raw string
 * equal to its name. Entries, a Companion and an Apollo EnumType are built together in the static
 * block when the class first loads.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import prodapi.ValueTypeEnumCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ValueTypeEnum {
    STRING("STRING"),
    INTEGER("INTEGER"),
    BOOLEAN("BOOLEAN"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<ValueTypeEnum> entries;
    public static final ValueTypeEnumCompanion Companion;
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new ValueTypeEnumCompanion();
        // Three names are listed against four constants, and UNKNOWN__ is the one left out.
        type = new EnumType("ValueTypeEnum", SupportHelpers.immutableListOf("STRING", "INTEGER", "BOOLEAN"));
    }

    private ValueTypeEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ValueTypeEnum> getEntries() {
        return entries;
    }
}
