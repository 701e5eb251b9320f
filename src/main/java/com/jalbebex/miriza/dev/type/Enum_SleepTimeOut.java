/*
 * Represents sleep time-out choices as constants whose raw strings match their names. An ordered
 * entries list and an Apollo EnumType are built once when the class loads.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SleepTimeOutCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SleepTimeOut {
    ZERO("ZERO"),
    ONE("ONE"),
    THREE("THREE"),
    ONE5("ONE5"),
    THREE0("THREE0"),
    FOUR5("FOUR5"),
    SIX0("SIX0"),
    ONE20("ONE20"),
    TWO40("TWO40"),
    FOUR80("FOUR80"),
    /**
     * UNKNOWN__ makes eleven constants, against ten names in type.
     */
    UNKNOWN__("UNKNOWN__");
    /**
     * In declaration order, entries.get(3) is ONE5 and entries.size() is 11.
     */
    private static final EnumEntries<Enum_SleepTimeOut> entries = EnumEntriesKt.enumEntries(values());
    public static final SleepTimeOutCompanion Companion = new SleepTimeOutCompanion();
    private static final EnumType type = new EnumType("Enum_SleepTimeOut", kotlin.collections.CollectionsKt.listOf(new String[]{"ZERO", "ONE", "THREE", "ONE5", "THREE0", "FOUR5", "SIX0", "ONE20", "TWO40", "FOUR80"}));

    private final String rawValue;

    Enum_SleepTimeOut(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SleepTimeOut> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
