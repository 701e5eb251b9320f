/*
 * Maps the logical operators OR and AND, plus UNKNOWN__, to GraphQL enum constants with raw
 * strings. The EnumType and the entry list are static and are built once when the class loads.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.ResourcesLogicalOperatorCompanion;

// The `ResourcesLogicalOperator` enum type, representing the supported logical operators for
// resources fields.
public enum ResourcesLogicalOperator {
    OR("OR"),
    AND("AND"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ResourcesLogicalOperatorCompanion Companion = new ResourcesLogicalOperatorCompanion();
    /**
     * The order, OR then AND, follows declaration order. A new constant appears in this schema
     * list only if its raw value is added here too.
     */
    private static final EnumType type = new EnumType("ResourcesLogicalOperator", SupportHelpers.immutableListOf(new String[]{"OR", "AND"}));
    private final String rawValue;

    ResourcesLogicalOperator(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // Returns the string passed at construction, which for every constant here equals the
        // constant's name.
        return this.rawValue;
    }
}
