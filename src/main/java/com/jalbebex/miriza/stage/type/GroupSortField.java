/*
 * Mirrors the GraphQL enum GroupSortField with NAME, DEVICE_COUNT, CREATED_AT and UNKNOWN__, each
 * storing its wire string. An entries list of four constants and an Apollo EnumType descriptor of
 * the three sort keys are built once. The Companion field holds a RejectUserInvite instance.
 */
package com.jalbebex.miriza.stage.type;

import companions.RejectUserInvite;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum GroupSortField {
    /**
     * GroupFilterField also has a NAME constant, but the two enums are separate types, so their
     * constants are not interchangeable.
     */
    NAME("NAME"),
    DEVICE_COUNT("DEVICE_COUNT"),
    CREATED_AT("CREATED_AT"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    GroupSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Three strings in declaration order; UNKNOWN__ is excluded.
     */
    private static final EnumType type = new EnumType("GroupSortField", SupportHelpers.immutableListOf(new String[]{
        "NAME"
        , "DEVICE_COUNT"
        , "CREATED_AT"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final RejectUserInvite Companion = new RejectUserInvite();
}
