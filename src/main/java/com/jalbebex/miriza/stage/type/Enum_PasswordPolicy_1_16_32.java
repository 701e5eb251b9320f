/*
 * Represents the schema enum Enum_PasswordPolicy_1_16_32 as eighteen Java constants, Off, ONE
 * through ONE6 and THREE2, then UNKNOWN__, each carrying its schema spelling. Static fields set
 * after the constants hold the entries list, the Companion and the EnumType descriptor.
 */
package com.jalbebex.miriza.stage.type;

import companions.PasswordPolicy1_16_32Companion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_1_16_32 {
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
    /**
     * THREE2 follows ONE6 directly, so it has ordinal 17 and UNKNOWN__ has ordinal 18. Any code
     * that relies on ordinals or on positions in getEntries sees this order.
     */
    THREE2("THREE2"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final PasswordPolicy1_16_32Companion Companion = new PasswordPolicy1_16_32Companion();


    private static final EnumType type = new EnumType("Enum_PasswordPolicy_1_16_32", CollectionsKt.listOf(new String[]{"Off", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3", "ONE4", "ONE5", "ONE6", "THREE2"}));


    private final String rawValue;

    Enum_PasswordPolicy_1_16_32(String rawValue) {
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
