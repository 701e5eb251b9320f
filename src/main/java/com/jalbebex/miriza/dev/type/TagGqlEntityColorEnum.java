/*
 * Defines the tag colors as constants, each with a raw string, and at class load builds an entries
 * list and a schema EnumType that names the known colors.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.TagGqlEntityColorEnumCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum TagGqlEntityColorEnum {
    RED("RED"),
    GREEN("GREEN"),
    ORANGE("ORANGE"),
    AQUA("AQUA"),
    BLUE("BLUE"),
    PURPLE1("PURPLE1"),
    PURPLE2("PURPLE2"),
    OLIVE("OLIVE"),
    PEACH("PEACH"),
    FOREST_GREEN("FOREST_GREEN"),
    RED_ORANGE("RED_ORANGE"),
    PINK("PINK"),
    GREY("GREY"),
    /**
     * UNKNOWN__ is declared as a constant but left out of the name list passed to EnumType, so
     * values() yields 14 constants while the type lists 13.
     */
    UNKNOWN__("UNKNOWN__");

    public static final TagGqlEntityColorEnumCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    /**
     * Set once by the private constructor, and equal to the constant's own name for every constant
     * here; for example, FOREST_GREEN holds "FOREST_GREEN".
     */
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new TagGqlEntityColorEnumCompanion();
        type = new EnumType("TagGqlEntityColorEnum", SupportHelpers.immutableListOf(new String[]{"RED", "GREEN", "ORANGE", "AQUA", "BLUE", "PURPLE1", "PURPLE2", "OLIVE", "PEACH", "FOREST_GREEN", "RED_ORANGE", "PINK", "GREY"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private TagGqlEntityColorEnum(String rawValue) {
        this.rawValue = rawValue;
    }
}
