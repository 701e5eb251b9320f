/*
 * Holds one export room relation, SITE, plus UNKNOWN__, as constants with raw strings. At class
 * load, it builds the entries list and a one-value schema EnumType.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.WXPExportRoomRelationCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum WXPExportRoomRelation {
    SITE("SITE"),
    UNKNOWN__("UNKNOWN__");

    public static final WXPExportRoomRelationCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new WXPExportRoomRelationCompanion();
        // Only SITE is named, wrapped by singletonListOf because the type has a single known
        // value.
        type = new EnumType("WXPExportRoomRelation", SupportHelpers.singletonListOf("SITE"));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // Returns "SITE" or "UNKNOWN__".
        return this.rawValue;
    }

    private WXPExportRoomRelation(String rawValue) {
        this.rawValue = rawValue;
    }
}
