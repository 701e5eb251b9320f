/*
 * Lists three folder-name options for log space monitoring from a GraphQL enum, plus UNKNOWN__,
 * each keeping its constant name as its raw string, and exposes a four-item entries list and a
 * three-name Apollo descriptor.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_LogSpacemonitoringFoldernameOptionCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_LogSpacemonitoringFoldernameOption {
    SystemNameAndTimestamp("SystemNameAndTimestamp"),
    Timestamp("Timestamp"),
    Custom("Custom"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_LogSpacemonitoringFoldernameOptionCompanion Companion = new Enum_LogSpacemonitoringFoldernameOptionCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Written as literals, so renaming a constant such as Custom without editing this array makes
     * the descriptor and the enum disagree.
     */
    private static final EnumType type = new EnumType("Enum_LogSpacemonitoringFoldernameOption", SupportHelpers.immutableListOf(new String[]{"SystemNameAndTimestamp", "Timestamp", "Custom"}));

    private Enum_LogSpacemonitoringFoldernameOption(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }
}
