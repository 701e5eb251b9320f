/*
 * Lists the privacy algorithm choices, each holding a raw string equal to its name. An Apollo
 * EnumType descriptor and a cached entries list are set once at class load.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.PrivacyAlgorithmCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PrivacyAlgorithm {
    CFB_AES128("CFB_AES128"),
    CBC_DES("CBC_DES"),
    /**
     * UNKNOWN__ sits in values() and entries. The descriptor below names only CFB_AES128 and
     * CBC_DES.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_PrivacyAlgorithm> entries = EnumEntriesKt.enumEntries(values());
    public static final PrivacyAlgorithmCompanion Companion = new PrivacyAlgorithmCompanion();
    private static final EnumType type = new EnumType("Enum_PrivacyAlgorithm", kotlin.collections.CollectionsKt.listOf(new String[]{"CFB_AES128", "CBC_DES"}));

    private final String rawValue;

    Enum_PrivacyAlgorithm(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_PrivacyAlgorithm> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
