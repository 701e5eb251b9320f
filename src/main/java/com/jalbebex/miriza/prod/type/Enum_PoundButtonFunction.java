/*
 * Mirrors the GraphQL enum Enum_PoundButtonFunction: two lowercase schema values plus an UNKNOWN__
 * fallback. Each constant stores its schema string as rawValue, and a single EnumType built at
 * class load lists the two schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PoundButtonFunctionCompanion;

import app.support3.SupportHelpers;

public enum Enum_PoundButtonFunction {
    pound_then_at("pound_then_at"),
    at_then_pound("at_then_pound"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PoundButtonFunctionCompanion Companion = new PoundButtonFunctionCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_PoundButtonFunction", SupportHelpers.arrayListOf(new String[]{"pound_then_at", "at_then_pound"}));
    }

    Enum_PoundButtonFunction(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the list built from values() at class load. It has three elements, pound_then_at,
     * at_then_pound and UNKNOWN__, in that order.
     */
    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

}
