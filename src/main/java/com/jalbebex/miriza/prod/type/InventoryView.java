/*
 * Maps the GraphQL enum InventoryView, whose values are LIST and MAP, to Java constants with their
 * raw strings and a static Apollo EnumType.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.InventoryViewCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum InventoryView {
    LIST("LIST"),
    MAP("MAP"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    /**
     * Evaluated after the constants exist, it holds LIST, MAP and UNKNOWN__, three entries against
     * the two values named in the type.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final InventoryViewCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new InventoryViewCompanion();
        type = new EnumType("InventoryView", SupportHelpers.immutableListOf(new String[]{"LIST", "MAP"}));
    }

    private InventoryView(String rawValue) {
        this.rawValue = rawValue;
    }
}
