/*
 * Defines DEVICE_CAN_BE_UPDATED, DEVICE_OFFLINE and LICENSES_EXPIRING plus UNKNOWN__, each with a
 * raw string equal to its name. Entries, a Companion of type CommandResults and the Apollo
 * EnumType are built together in the static block when the class first loads.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import stageapi.CommandResults;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ActionTypeInput {
    DEVICE_CAN_BE_UPDATED("DEVICE_CAN_BE_UPDATED"),
    DEVICE_OFFLINE("DEVICE_OFFLINE"),
    LICENSES_EXPIRING("LICENSES_EXPIRING"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<ActionTypeInput> entries;
    public static final CommandResults Companion;
    private static final EnumType type;
    /**
     * Set once per constant by the constructor.
     */
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new CommandResults();
        // Three names against four constants, because UNKNOWN__ is not listed.
        type = new EnumType("ActionTypeInput", SupportHelpers.immutableListOf("DEVICE_CAN_BE_UPDATED", "DEVICE_OFFLINE", "LICENSES_EXPIRING"));
    }

    private ActionTypeInput(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ActionTypeInput> getEntries() {
        return entries;
    }
}
