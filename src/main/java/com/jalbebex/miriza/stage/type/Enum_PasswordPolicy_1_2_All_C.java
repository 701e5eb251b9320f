/*
 * Maps the schema enum Enum_PasswordPolicy_1_2_All_C, Off, ONE, TWO and All, to Java constants,
 * with UNKNOWN__ declared last. Each constant keeps its schema string, and the EnumType descriptor
 * names those four values.
 */
package com.jalbebex.miriza.stage.type;

import companions.PasswordPolicy1_2AllCCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_1_2_All_C {
    Off("Off"),
    ONE("ONE"),
    TWO("TWO"),
    /**
     * Ordinals run from 0 to 3 for Off, ONE, TWO and All, which leaves 4 for UNKNOWN__; the
     * descriptor omits UNKNOWN__.
     */
    All("All"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final PasswordPolicy1_2AllCCompanion Companion = new PasswordPolicy1_2AllCCompanion();


    private static final EnumType type = new EnumType("Enum_PasswordPolicy_1_2_All_C", CollectionsKt.listOf(new String[]{"Off", "ONE", "TWO", "All"}));


    private final String rawValue;

    Enum_PasswordPolicy_1_2_All_C(String rawValue) {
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
