/*
 * Mirrors the GraphQL enum SoftwareUpdateStatusOptions as six schema constants plus UNKNOWN__,
 * each keeping its wire string. An Apollo EnumType lists the schema values, and a cached entries
 * list serves iteration.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.SoftwareUpdateStatusOptionsCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum SoftwareUpdateStatusOptions {
    NO_UPDATE("NO_UPDATE"),
    BLOCKED("BLOCKED"),
    UPDATING("UPDATING"),
    UPDATE_FAILED("UPDATE_FAILED"),
    UPDATE_COMPLETE("UPDATE_COMPLETE"),
    DISCONNECT("DISCONNECT"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Set once per constant by the constructor; here each raw value equals the constant's name.
     */
    private final String rawValue;

    SoftwareUpdateStatusOptions(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final SoftwareUpdateStatusOptionsCompanion Companion = new SoftwareUpdateStatusOptionsCompanion();
    private static final EnumEntries<SoftwareUpdateStatusOptions> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SoftwareUpdateStatusOptions> getEntries() {
        return entries;
    }

    static {
        // Six names, the constants in declaration order without UNKNOWN__.
        type = new EnumType("SoftwareUpdateStatusOptions", SupportHelpers.immutableListOf(new String[]{"NO_UPDATE", "BLOCKED", "UPDATING", "UPDATE_FAILED", "UPDATE_COMPLETE", "DISCONNECT"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * The static block assigns this before its textual declaration, which Java allows because it
     * is a plain assignment, not a read.
     */
    private static final EnumType type;
}
