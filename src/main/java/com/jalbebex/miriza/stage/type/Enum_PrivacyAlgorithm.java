/*
 * Names the privacy algorithm settings CFB_AES128 and CBC_DES plus UNKNOWN__, with raw strings
 * identical to the constant names. The static entries list and the EnumType descriptor are built
 * once at class load, and the companion reads the descriptor via access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.PrivacyAlgorithmCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_PrivacyAlgorithm {
    CFB_AES128("CFB_AES128"),
    CBC_DES("CBC_DES"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PrivacyAlgorithm> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final PrivacyAlgorithmCompanion Companion = new PrivacyAlgorithmCompanion();

    private static final EnumType type = new EnumType("Enum_PrivacyAlgorithm", SupportHelpers.immutableListOf(new String[]{"CFB_AES128", "CBC_DES"}));

    public static EnumEntries<Enum_PrivacyAlgorithm> getEntries() {
        return entries;
    }

    Enum_PrivacyAlgorithm(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the string stored by the constructor, which for every constant here is the
     * constant's own name.
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
