/*
 * Turns the schema enum Enum_MtuMode, with values Default and Specify, into Java constants plus
 * UNKNOWN__, and each constant keeps its schema text in rawValue.
 */
package com.jalbebex.miriza.stage.type;

import companions.MtuModeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MtuMode {
    Default("Default"),
    Specify("Specify"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final MtuModeCompanion Companion = new MtuModeCompanion();


    /**
     * Only the two schema names go into the descriptor; UNKNOWN__ appears in the entries list but
     * not here.
     */
    private static final EnumType type = new EnumType("Enum_MtuMode", CollectionsKt.listOf(new String[]{"Default", "Specify"}));


    private final String rawValue;

    /**
     * rawValue is final and is set once for each constant at class load.
     */
    Enum_MtuMode(String rawValue) {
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
