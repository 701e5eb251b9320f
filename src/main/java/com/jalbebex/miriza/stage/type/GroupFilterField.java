/*
 * Mirrors the GraphQL enum GroupFilterField as NAME plus UNKNOWN__, each with its wire string.
 * Class loading builds a two-item entries list and an Apollo EnumType descriptor that names NAME
 * only. The static Companion field holds a UserInviteSummary instance.
 */
package com.jalbebex.miriza.stage.type;

import companions.UserInviteSummary;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum GroupFilterField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    GroupFilterField(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Only "NAME" is listed; UNKNOWN__ stays out.
     */
    private static final EnumType type = new EnumType("GroupFilterField", SupportHelpers.singletonListOf("NAME"));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final UserInviteSummary Companion = new UserInviteSummary();
}
