/*
 * Mirrors the GraphQL enum GroupSortField: each constant carries its wire string, and a static
 * EnumType lists the schema values.
 */
package com.jalbebex.miriza.dev.type;

import companions.RejectUserInvite;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum GroupSortField {
    NAME("NAME"),
    DEVICE_COUNT("DEVICE_COUNT"),
    CREATED_AT("CREATED_AT"),
    /**
     * UNKNOWN__ has ordinal 3 and is the only constant missing from the schema list below.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    GroupSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final RejectUserInvite Companion = new RejectUserInvite();

    /**
     * Lists NAME, DEVICE_COUNT and CREATED_AT, in the same order as the constants.
     */
    private static final EnumType type = new EnumType("GroupSortField", SupportHelpers.listOf(new String[]{"NAME", "DEVICE_COUNT", "CREATED_AT"}));
}
