/*
 * Carries the three date-format orders of a GraphQL enum plus UNKNOWN__, exposing all four through
 * getEntries and the three schema names through the private EnumType.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_DateFormatCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_DateFormat {
    mm_dd_yyyy("mm_dd_yyyy"),
    dd_mm_yyyy("dd_mm_yyyy"),
    yyyy_mm_dd("yyyy_mm_dd"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_DateFormatCompanion Companion = new Enum_DateFormatCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * The descriptor's value list has three entries, one fewer than entries, because UNKNOWN__ is
     * omitted.
     */
    private static final EnumType type = new EnumType("Enum_DateFormat", SupportHelpers.immutableListOf(new String[]{"mm_dd_yyyy", "dd_mm_yyyy", "yyyy_mm_dd"}));

    /**
     * Only the constant declarations call this; each passes its own name.
     */
    private Enum_DateFormat(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }
}
