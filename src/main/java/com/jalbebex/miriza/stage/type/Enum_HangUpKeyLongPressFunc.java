/*
 * Captures the three long-press choices for the hang-up key in a GraphQL enum, None, Power_Off and
 * Sleep, with UNKNOWN__ as a fourth constant; raw strings equal constant names.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_HangUpKeyLongPressFuncCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_HangUpKeyLongPressFunc {
    /**
     * None is an ordinary constant with ordinal 0 and a non-null raw value, not an absence of a
     * value.
     */
    None("None"),
    Power_Off("Power_Off"),
    Sleep("Sleep"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_HangUpKeyLongPressFuncCompanion Companion = new Enum_HangUpKeyLongPressFuncCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Three literals in declaration order, UNKNOWN__ excluded.
     */
    private static final EnumType type = new EnumType("Enum_HangUpKeyLongPressFunc", SupportHelpers.immutableListOf(new String[]{"None", "Power_Off", "Sleep"}));

    private Enum_HangUpKeyLongPressFunc(String rawValue) {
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
