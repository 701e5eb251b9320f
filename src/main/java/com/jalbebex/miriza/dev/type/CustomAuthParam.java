/*
 * Mirrors the GraphQL enum CustomAuthParam, whose single schema value is CONFIG_ID, a parameter of
 * a custom authentication setup. Each constant stores its schema string in rawValue. The static
 * entries list, companion and EnumType descriptor are built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.CustomAuthParamCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * The parameters of a custom authentication setup
 */
public enum CustomAuthParam {
    CONFIG_ID("CONFIG_ID"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<CustomAuthParam> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CustomAuthParamCompanion Companion = new CustomAuthParamCompanion();
    /**
     * The list holds CONFIG_ID alone, so the descriptor knows one value while the enum has two
     * constants.
     */
    private static final EnumType type = new EnumType("CustomAuthParam", CollectionsKt.listOf("CONFIG_ID"));
    private final String rawValue;

    CustomAuthParam(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CustomAuthParam> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
