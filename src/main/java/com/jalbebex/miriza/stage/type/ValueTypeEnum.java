package com.jalbebex.miriza.stage.type;

import api.ValueTypeEnumCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

/**
 * Three known value types plus UNKNOWN__. Raw values match the constant names.
 */
public enum ValueTypeEnum {
    STRING("STRING"),
    INTEGER("INTEGER"),
    BOOLEAN("BOOLEAN"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private ValueTypeEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns a raw <code>String</code> value of enum.
     *
     * @return a raw <code>String</code> value of enum
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Holds four entries, with UNKNOWN__ last.
     */
    private static final EnumEntries<ValueTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ValueTypeEnum> getEntries() {
        return entries;
    }

    public static final ValueTypeEnumCompanion Companion = new ValueTypeEnumCompanion();

    /**
     * Holds known values only, in declaration order; UNKNOWN__ is left out.
     */
    private static final EnumType type = new EnumType("ValueTypeEnum", SupportHelpers.immutableListOf("STRING", "INTEGER", "BOOLEAN"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
