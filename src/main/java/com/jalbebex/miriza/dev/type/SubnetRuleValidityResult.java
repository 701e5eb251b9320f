/*
 * Represents the outcomes of the GraphQL enum SubnetRuleValidityResult (Valid, Overlap and
 * Duplicate) as mixed-case constants plus UNKNOWN__. Each rawValue matches its constant's spelling
 * exactly, the descriptor lists the three outcomes, and entries holds all four constants in
 * declaration order, filled after the descriptor and Companion are built.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SubnetRuleValidityResultCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SubnetRuleValidityResult {
    /**
     * Spelling is case-sensitive: "Valid" matches this constant through valueOf or a rawValue
     * comparison, while "VALID" matches none.
     */
    Valid("Valid"),
    Overlap("Overlap"),
    Duplicate("Duplicate"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SubnetRuleValidityResult> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("SubnetRuleValidityResult", SupportHelpers.immutableListOf(new String[]{"Valid", "Overlap", "Duplicate"}));
    public static final SubnetRuleValidityResultCompanion Companion = new SubnetRuleValidityResultCompanion();

    static {
        SubnetRuleValidityResult[] subnetRuleValidityResultArrValues = values();
        entries = EnumEntriesKt.enumEntries(subnetRuleValidityResultArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SubnetRuleValidityResult(String rawValue) {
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
