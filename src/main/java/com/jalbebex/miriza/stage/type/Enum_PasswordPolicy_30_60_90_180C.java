/*
 * Mirrors the schema enum Enum_PasswordPolicy_30_60_90_180C as thirteen Java constants, Off
 * followed by THREE0 through ONE80, then UNKNOWN__. Each constant stores its schema spelling.
 * Static fields set after the constants hold the fourteen-item entries list, the Companion and a
 * thirteen-name EnumType descriptor.
 */
package com.jalbebex.miriza.stage.type;

import companions.PasswordPolicy306090180CCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_30_60_90_180C {
    Off("Off"),
    THREE0("THREE0"),
    SIX0("SIX0"),
    NINE0("NINE0"),
    ONE00("ONE00"),
    ONE10("ONE10"),
    ONE20("ONE20"),
    ONE30("ONE30"),
    ONE40("ONE40"),
    ONE50("ONE50"),
    ONE60("ONE60"),
    ONE70("ONE70"),
    ONE80("ONE80"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final PasswordPolicy306090180CCompanion Companion = new PasswordPolicy306090180CCompanion();


    private static final EnumType type = new EnumType("Enum_PasswordPolicy_30_60_90_180C", CollectionsKt.listOf(new String[]{"Off", "THREE0", "SIX0", "NINE0", "ONE00", "ONE10", "ONE20", "ONE30", "ONE40", "ONE50", "ONE60", "ONE70", "ONE80"}));


    private final String rawValue;

    Enum_PasswordPolicy_30_60_90_180C(String rawValue) {
        this.rawValue = rawValue;
    }


    // Lets the companion reach the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }


    public static EnumEntries getEntries() {
        return entries;
    }


    /**
     * Returns the constructor argument, which matches name() for every constant here; for example
     * ONE80.getRawValue() yields "ONE80".
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
