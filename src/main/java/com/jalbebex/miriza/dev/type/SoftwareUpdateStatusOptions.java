/*
 * Represents the GraphQL enum SoftwareUpdateStatusOptions as six status constants plus UNKNOWN__,
 * each holding a rawValue equal to its name. The EnumType descriptor names the six values, and
 * getEntries returns all seven constants in declaration order, filled in the static block once the
 * descriptor and Companion exist.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SoftwareUpdateStatusOptionsCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SoftwareUpdateStatusOptions {
    NO_UPDATE("NO_UPDATE"),
    BLOCKED("BLOCKED"),
    UPDATING("UPDATING"),
    UPDATE_FAILED("UPDATE_FAILED"),
    UPDATE_COMPLETE("UPDATE_COMPLETE"),
    DISCONNECT("DISCONNECT"),
    /**
     * UNKNOWN__ comes last, so its ordinal, 6, lies past the end of the descriptor's six-name
     * list; indexing that list by ordinal fails for this constant only.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SoftwareUpdateStatusOptions> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("SoftwareUpdateStatusOptions", SupportHelpers.immutableListOf(new String[]{"NO_UPDATE", "BLOCKED", "UPDATING", "UPDATE_FAILED", "UPDATE_COMPLETE", "DISCONNECT"}));
    public static final SoftwareUpdateStatusOptionsCompanion Companion = new SoftwareUpdateStatusOptionsCompanion();

    static {
        SoftwareUpdateStatusOptions[] softwareUpdateStatusOptionsArrValues = values();
        entries = EnumEntriesKt.enumEntries(softwareUpdateStatusOptionsArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SoftwareUpdateStatusOptions(String rawValue) {
        this.rawValue = rawValue;
    }

    // Gives the companion object read access to the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
