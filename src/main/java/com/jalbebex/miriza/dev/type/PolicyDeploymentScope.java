/*
 * Maps the GraphQL enum of scopes that a policy can be deployed to onto constants carrying their
 * schema strings. getEntries returns ten constants, and type lists the nine schema values without
 * UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.PolicyDeploymentScopeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PolicyDeploymentScope {
    DEVICE("DEVICE"),
    DEVICE_MODEL("DEVICE_MODEL"),
    GLOBAL("GLOBAL"),
    SITE("SITE"),
    FAMILY_SITE("FAMILY_SITE"),
    GROUP("GROUP"),
    FAMILY_GROUP("FAMILY_GROUP"),
    FAMILY_MODEL("FAMILY_MODEL"),
    EXTERNAL_DEVICE("EXTERNAL_DEVICE"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<PolicyDeploymentScope> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final PolicyDeploymentScopeCompanion Companion = new PolicyDeploymentScopeCompanion();

    /**
     * Lists the constants above in the same order. FAMILY_SITE, FAMILY_GROUP and FAMILY_MODEL are
     * distinct values, each with its own raw string, not aliases of SITE, GROUP and DEVICE_MODEL.
     */
    private static final EnumType type = new EnumType("PolicyDeploymentScope", kotlin.collections.CollectionsKt.listOf(new String[]{"DEVICE", "DEVICE_MODEL", "GLOBAL", "SITE", "FAMILY_SITE", "GROUP", "FAMILY_GROUP", "FAMILY_MODEL", "EXTERNAL_DEVICE"}));

    PolicyDeploymentScope(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<PolicyDeploymentScope> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
