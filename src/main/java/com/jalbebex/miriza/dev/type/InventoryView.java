/*
 * Mirrors the GraphQL enum InventoryView: constants hold their wire strings, and a static EnumType
 * names the schema values.
 */
package com.jalbebex.miriza.dev.type;

import companions.InventoryViewCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum InventoryView {
    LIST("LIST"),
    MAP("MAP"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    InventoryView(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final InventoryViewCompanion Companion = new InventoryViewCompanion();

    /**
     * Holds LIST and MAP; UNKNOWN__ is the third entry in entries and is absent here.
     */
    private static final EnumType type = new EnumType("InventoryView", SupportHelpers.listOf(new String[]{"LIST", "MAP"}));
}
