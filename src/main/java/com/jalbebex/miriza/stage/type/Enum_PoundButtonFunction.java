/*
 * Enumerates the two pound-button orderings and UNKNOWN__ as constants whose raw strings match
 * their names. The static fields keep an EnumEntries view built from values() and an EnumType
 * descriptor, which the companion fetches via access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.PoundButtonFunctionCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_PoundButtonFunction {
    pound_then_at("pound_then_at"),
    at_then_pound("at_then_pound"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PoundButtonFunction> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final PoundButtonFunctionCompanion Companion = new PoundButtonFunctionCompanion();

    /**
     * Only pound_then_at and at_then_pound go into the descriptor, in declaration order; UNKNOWN__
     * is not listed.
     */
    private static final EnumType type = new EnumType("Enum_PoundButtonFunction", SupportHelpers.immutableListOf(new String[]{"pound_then_at", "at_then_pound"}));

    public static EnumEntries<Enum_PoundButtonFunction> getEntries() {
        return entries;
    }

    Enum_PoundButtonFunction(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
