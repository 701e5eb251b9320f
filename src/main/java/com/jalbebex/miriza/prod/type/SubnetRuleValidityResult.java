/*
 * Mirrors the GraphQL enum SubnetRuleValidityResult as three outcomes plus UNKNOWN__, each keeping
 * its schema string. A static Apollo EnumType lists the schema values, and a cached entries list
 * gives all four constants in order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.SubnetRuleValidityResultCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum SubnetRuleValidityResult {
    /**
     * These constant names are mixed case and match their raw strings exactly, case included.
     */
    Valid("Valid"),
    Overlap("Overlap"),
    Duplicate("Duplicate"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    SubnetRuleValidityResult(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Created while the class initializes, before the static block sets type.
     */
    public static final SubnetRuleValidityResultCompanion Companion = new SubnetRuleValidityResultCompanion();
    private static final EnumEntries<SubnetRuleValidityResult> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SubnetRuleValidityResult> getEntries() {
        return entries;
    }

    static {
        // Three names, Valid, Overlap and Duplicate, matching the constants above in order.
        type = new EnumType("SubnetRuleValidityResult", SupportHelpers.immutableListOf(new String[]{"Valid", "Overlap", "Duplicate"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
