/*
 * Defines Java constants for the schema enum Enum_PasswordPolicy_1_4_C, Off and ONE through FOUR,
 * plus UNKNOWN__, and each constant carries its schema string. The EnumType descriptor names only
 * the five schema values.
 */
package com.jalbebex.miriza.stage.type;

import companions.PasswordPolicy14CCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_1_4_C {
    Off("Off"),
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FOUR("FOUR"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    /**
     * The Companion is constructed before type is assigned, so access$getType$cp returns null if
     * it is reached during that construction. Moving these two fields changes that.
     */
    public static final PasswordPolicy14CCompanion Companion = new PasswordPolicy14CCompanion();


    private static final EnumType type = new EnumType("Enum_PasswordPolicy_1_4_C", CollectionsKt.listOf(new String[]{"Off", "ONE", "TWO", "THREE", "FOUR"}));


    private final String rawValue;

    Enum_PasswordPolicy_1_4_C(String rawValue) {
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
