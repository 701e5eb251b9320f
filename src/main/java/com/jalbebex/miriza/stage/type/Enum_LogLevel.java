/*
 * Represents five log levels of a GraphQL enum, Debug through Critical, plus UNKNOWN__, with each
 * constant's raw string equal to its name.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_LogLevelCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_LogLevel {
    Debug("Debug"),
    Info("Info"),
    Warning("Warning"),
    /**
     * Error is an enum constant here; refer to it as Enum_LogLevel.Error elsewhere to keep it
     * apart from java.lang.Error.
     */
    Error("Error"),
    Critical("Critical"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_LogLevelCompanion Companion = new Enum_LogLevelCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Five schema names in declaration order, while entries holds six.
     */
    private static final EnumType type = new EnumType("Enum_LogLevel", SupportHelpers.immutableListOf(new String[]{"Debug", "Info", "Warning", "Error", "Critical"}));

    private Enum_LogLevel(String rawValue) {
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
