/*
 * Holds the OR and AND operators of a GraphQL enum plus UNKNOWN__, each storing its raw string,
 * with a static descriptor and an entries list.
 */
package com.jalbebex.miriza.dev.type;

import companions.ResourcesLogicalOperatorCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ResourcesLogicalOperator {
    /**
     * OR comes before AND, so OR has ordinal 0 and AND has ordinal 1, and both entries and the
     * descriptor keep that order.
     */
    OR("OR"),
    AND("AND"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ResourcesLogicalOperator(String rawValue) {
        this.rawValue = rawValue;
    }

    // Static accessor through which the companion reads the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return rawValue;
    }

    private static final EnumType type = new EnumType("ResourcesLogicalOperator", SupportHelpers.immutableListOf(new String[]{"OR", "AND"}));
    public static final ResourcesLogicalOperatorCompanion Companion = new ResourcesLogicalOperatorCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
