/*
 * Binds the two-valued schema enum Enum_MonitorDisplay_Primary, auto and manual, to Java
 * constants, with UNKNOWN__ added last. Each constant keeps its schema spelling in rawValue.
 * Static fields hold the entries list, the Companion and the EnumType descriptor.
 */
package com.jalbebex.miriza.stage.type;

import companions.MonitorDisplayPrimaryCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MonitorDisplay_Primary {
    auto("auto"),
    manual("manual"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final MonitorDisplayPrimaryCompanion Companion = new MonitorDisplayPrimaryCompanion();


    private static final EnumType type = new EnumType("Enum_MonitorDisplay_Primary", CollectionsKt.listOf(new String[]{"auto", "manual"}));


    private final String rawValue;

    Enum_MonitorDisplay_Primary(String rawValue) {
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
     * Returns the string given to the constructor, which equals name() for all three constants
     * here.
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
