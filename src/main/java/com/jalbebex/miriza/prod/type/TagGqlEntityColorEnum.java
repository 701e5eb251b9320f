/*
 * Mirrors the GraphQL enum TagGqlEntityColorEnum as thirteen color constants plus UNKNOWN__, each
 * holding its schema string. A static Apollo EnumType lists the thirteen schema values, and a
 * cached entries list holds all fourteen constants in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.TagGqlEntityColorEnumCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

/**
 * Colors for tags
 */
public enum TagGqlEntityColorEnum {
    /**
     * red
     */
    RED("RED"),
    /**
     * green
     */
    GREEN("GREEN"),
    /**
     * orange
     */
    ORANGE("ORANGE"),
    /**
     * aqua
     */
    AQUA("AQUA"),
    /**
     * blue
     */
    BLUE("BLUE"),
    /**
     * purple
     */
    PURPLE1("PURPLE1"),
    /**
     * purple2
     */
    PURPLE2("PURPLE2"),
    /**
     * olive
     */
    OLIVE("OLIVE"),
    /**
     * peach
     */
    PEACH("PEACH"),
    /**
     * forest green
     */
    FOREST_GREEN("FOREST_GREEN"),
    /**
     * red/orange
     */
    RED_ORANGE("RED_ORANGE"),
    /**
     * pink
     */
    PINK("PINK"),
    /**
     * grey
     */
    GREY("GREY"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Each raw value here equals the constant's name, including the numbered ones PURPLE1 and
     * PURPLE2.
     */
    private final String rawValue;

    TagGqlEntityColorEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final TagGqlEntityColorEnumCompanion Companion = new TagGqlEntityColorEnumCompanion();
    /**
     * Fourteen items with UNKNOWN__ last; values() would build a new array on each call, so the
     * list is made once here.
     */
    private static final EnumEntries<TagGqlEntityColorEnum> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TagGqlEntityColorEnum> getEntries() {
        return entries;
    }

    static {
        // Thirteen names, the colors in declaration order without UNKNOWN__; a color added above
        // belongs here too, or the two lists stop matching.
        type = new EnumType("TagGqlEntityColorEnum", SupportHelpers.immutableListOf(new String[]{"RED", "GREEN", "ORANGE", "AQUA", "BLUE", "PURPLE1", "PURPLE2", "OLIVE", "PEACH", "FOREST_GREEN", "RED_ORANGE", "PINK", "GREY"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Assigned only in the static block; it reads null until class initialization finishes.
     */
    private static final EnumType type;
}
