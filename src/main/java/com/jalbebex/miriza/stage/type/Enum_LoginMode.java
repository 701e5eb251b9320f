/*
 * Maps the schema enum Enum_LoginMode onto Java constants, and each constant carries its schema
 * spelling as rawValue. A static EnumType descriptor lists the three schema values. UNKNOWN__
 * exists only on the Java side.
 */
package com.jalbebex.miriza.stage.type;

import companions.LoginModeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_LoginMode {
    none("none"),
    adminpassword("adminpassword"),
    usernamepassword("usernamepassword"),
    /**
     * UNKNOWN__ is declared last, so its ordinal is 3, and getEntries returns four items while the
     * descriptor has three.
     */
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final LoginModeCompanion Companion = new LoginModeCompanion();


    private static final EnumType type = new EnumType("Enum_LoginMode", CollectionsKt.listOf(new String[]{"none", "adminpassword", "usernamepassword"}));


    private final String rawValue;

    Enum_LoginMode(String rawValue) {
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
