/*
 * Mirrors the GraphQL enum InventoryView as LIST, MAP and UNKNOWN__, each keeping its wire string.
 * An entries list of the three constants and an Apollo EnumType descriptor of the two real views
 * are created once when the class loads.
 */
package com.jalbebex.miriza.stage.type;

import companions.InventoryViewCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum InventoryView {
    LIST("LIST"),
    MAP("MAP"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    InventoryView(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Two strings, LIST then MAP.
     */
    private static final EnumType type = new EnumType("InventoryView", SupportHelpers.immutableListOf(new String[]{
        "LIST"
        , "MAP"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Created last among the statics, after type is set.
     */
    public static final InventoryViewCompanion Companion = new InventoryViewCompanion();
}
