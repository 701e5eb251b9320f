/*
 * Represents the schema enum Enum_PasswordPolicy_1_4_All_C as six Java constants, Off, ONE to FOUR
 * and All, followed by UNKNOWN__, and each constant holds its schema text. Static fields give the
 * seven-item entries list, the Companion and a six-name EnumType descriptor.
 */
package com.jalbebex.miriza.stage.type;

import companions.PasswordPolicy14AllCCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_1_4_All_C {
    Off("Off"),
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FOUR("FOUR"),
    All("All"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final PasswordPolicy14AllCCompanion Companion = new PasswordPolicy14AllCCompanion();


    /**
     * UNKNOWN__ is the one constant absent here, so the descriptor is one shorter than getEntries:
     * six against seven.
     */
    private static final EnumType type = new EnumType("Enum_PasswordPolicy_1_4_All_C", CollectionsKt.listOf(new String[]{"Off", "ONE", "TWO", "THREE", "FOUR", "All"}));


    private final String rawValue;

    Enum_PasswordPolicy_1_4_All_C(String rawValue) {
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
