/*
 * Represents the GraphQL enum Category, with DEVICE and ROOM as schema values plus a UNKNOWN__
 * constant, and an Apollo EnumType descriptor naming the first two.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.HealthPresenter;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Category {
    DEVICE("DEVICE"),
    ROOM("ROOM"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    Category(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Three entries in declaration order, one more than the descriptor's two names.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final HealthPresenter Companion = new HealthPresenter();

    private final static EnumType type =
            new EnumType("Category",
                SupportHelpers.immutableListOf(new String[]{"DEVICE", "ROOM"}));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * For every constant the raw value equals name().
     */
    public final String getRawValue() {
        return rawValue;
    }
}
