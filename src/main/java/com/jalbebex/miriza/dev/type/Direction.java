/*
 * Mirrors the GraphQL enum Direction, which has the same four spellings as DeviceSortDirection but
 * is a separate type with its own descriptor name. Each constant stores its schema string in
 * rawValue, and the static state is built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.DirectionCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Direction {
    Descending("Descending"),
    Ascending("Ascending"),
    DESC("DESC"),
    ASC("ASC"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Direction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final DirectionCompanion Companion = new DirectionCompanion();
    /**
     * Descending, Ascending, DESC and ASC are listed as four separate schema values.
     */
    private static final EnumType type = new EnumType("Direction", CollectionsKt.listOf("Descending", "Ascending", "DESC", "ASC"));
    private final String rawValue;

    Direction(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Direction> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
