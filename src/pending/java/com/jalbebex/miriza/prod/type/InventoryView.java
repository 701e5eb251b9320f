package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.InventoryViewCompanion;

import kotlin.enums.EnumEntriesKt;

import schema.EnumTypeDescriptor;

/**
 * The two views, LIST and MAP, make up the descriptor. UNKNOWN__ is declared here but kept out of
 * it.
 */
public enum InventoryView {
    LIST("LIST"),
    MAP("MAP"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumTypeDescriptor type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final InventoryViewCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumTypeDescriptor access$getType$cp() {
        return type;
    }

    static {
        Companion = new InventoryViewCompanion();
        type = new EnumTypeDescriptor("InventoryView", SupportHelpers.immutableListOf(new String[]{"LIST", "MAP"}));
    }

    /**
     * Each raw value is set once here and never changes afterwards, as the field is final.
     */
    private InventoryView(String rawValue) {
        this.rawValue = rawValue;
    }
}
