/*
 * Maps the GraphQL enum "Direction" onto Java constants whose rawValue strings equal their names.
 * A static EnumType descriptor lists the schema values for the companion to read.
 */
package com.jalbebex.miriza.stage.type;

import companions.DirectionCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Direction {
    Descending("Descending"),
    Ascending("Ascending"),
    /**
     * DESC and ASC are separate constants from Descending and Ascending, each with its own raw
     * value. A lookup by rawValue therefore never merges "DESC" with "Descending".
     */
    DESC("DESC"),
    ASC("ASC"),
    UNKNOWN__("UNKNOWN__");

    public static final DirectionCompanion Companion = new DirectionCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lists four raw values. UNKNOWN__ is the fifth constant and is not among them.
     */
    private static final EnumType type = new EnumType("Direction", SupportHelpers.immutableListOf(new String[]{"Descending", "Ascending", "DESC", "ASC"}));
    private final String rawValue;

    private Direction(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
