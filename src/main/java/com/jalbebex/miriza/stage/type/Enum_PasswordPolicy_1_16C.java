/*
 * Mirrors the schema enum Enum_PasswordPolicy_1_16C as seventeen Java constants, Off and then ONE
 * through ONE6, followed by a final UNKNOWN__. Each constant stores the same text as its name in
 * rawValue. The class keeps an entries list of all eighteen constants and an EnumType descriptor
 * of the seventeen schema names.
 */
package com.jalbebex.miriza.stage.type;

import companions.PasswordPolicy1_16CCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_1_16C {
    Off("Off"),
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FOUR("FOUR"),
    FIVE("FIVE"),
    SIX("SIX"),
    SEVEN("SEVEN"),
    EIGHT("EIGHT"),
    NINE("NINE"),
    ONE0("ONE0"),
    ONE1("ONE1"),
    ONE2("ONE2"),
    ONE3("ONE3"),
    ONE4("ONE4"),
    ONE5("ONE5"),
    ONE6("ONE6"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final PasswordPolicy1_16CCompanion Companion = new PasswordPolicy1_16CCompanion();


    /**
     * The array repeats the seventeen raw strings in declaration order. A constant added above
     * without an entry here would appear in getEntries but not in the descriptor.
     */
    private static final EnumType type = new EnumType("Enum_PasswordPolicy_1_16C", CollectionsKt.listOf(new String[]{"Off", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3", "ONE4", "ONE5", "ONE6"}));


    private final String rawValue;

    Enum_PasswordPolicy_1_16C(String rawValue) {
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
