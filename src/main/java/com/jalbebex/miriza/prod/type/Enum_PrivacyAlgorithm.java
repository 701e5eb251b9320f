/*
 * Mirrors the GraphQL enum Enum_PrivacyAlgorithm with CFB_AES128 and CBC_DES, plus an UNKNOWN__
 * fallback. Each constant keeps its schema string as rawValue, and one EnumType lists the two
 * schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PrivacyAlgorithmCompanion;

import app.support3.SupportHelpers;

public enum Enum_PrivacyAlgorithm {
    CFB_AES128("CFB_AES128"),
    CBC_DES("CBC_DES"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PrivacyAlgorithmCompanion Companion = new PrivacyAlgorithmCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_PrivacyAlgorithm", SupportHelpers.arrayListOf(new String[]{"CFB_AES128", "CBC_DES"}));
    }

    Enum_PrivacyAlgorithm(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the constructor argument unchanged, so CBC_DES gives "CBC_DES" and UNKNOWN__ gives
     * "UNKNOWN__". The UNKNOWN__ value is not among the EnumType values.
     */
    public final String getRawValue() {
        return this.rawValue;
    }

}
