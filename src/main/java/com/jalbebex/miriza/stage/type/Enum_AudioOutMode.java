/*
 * Maps the GraphQL enum "Enum_AudioOutMode" onto Java constants whose rawValue equals their name.
 * The constants are lower-case here because the wire strings are.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_AudioOutModeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AudioOutMode {
    variable("variable"),
    fixed("fixed"),
    /**
     * The descriptor below omits this constant, giving three entries but two schema strings.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_AudioOutModeCompanion Companion = new Enum_AudioOutModeCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lists "variable" and "fixed" with the same case as the constants, so comparisons by rawValue
     * are case-exact.
     */
    private static final EnumType type = new EnumType("Enum_AudioOutMode", SupportHelpers.immutableListOf(new String[]{"variable", "fixed"}));
    private final String rawValue;

    private Enum_AudioOutMode(String rawValue) {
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
