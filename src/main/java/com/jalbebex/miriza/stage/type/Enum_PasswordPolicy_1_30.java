/*
 * Holds the seven values of the schema enum Enum_PasswordPolicy_1_30 as Java constants plus
 * UNKNOWN__, and each constant stores its schema spelling in rawValue. The class exposes all eight
 * constants through getEntries and the seven schema names through the EnumType descriptor.
 */
package com.jalbebex.miriza.stage.type;

import companions.PasswordPolicy130Companion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_1_30 {
    Off("Off"),
    ONE("ONE"),
    FIVE("FIVE"),
    ONE0("ONE0"),
    ONE5("ONE5"),
    TWO0("TWO0"),
    THREE0("THREE0"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final PasswordPolicy130Companion Companion = new PasswordPolicy130Companion();


    /**
     * The order here matches the constant order above, from Off first to THREE0 last, with
     * UNKNOWN__ left out of the descriptor.
     */
    private static final EnumType type = new EnumType("Enum_PasswordPolicy_1_30", CollectionsKt.listOf(new String[]{"Off", "ONE", "FIVE", "ONE0", "ONE5", "TWO0", "THREE0"}));


    private final String rawValue;

    Enum_PasswordPolicy_1_30(String rawValue) {
        this.rawValue = rawValue;
    }


    // Lets the companion reach the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }


    public static EnumEntries getEntries() {
        return entries;
    }


    public final String getRawValue() {
        return this.rawValue;
    }
}
