/*
 * Mirrors the GraphQL enum named PolicyDeploymentScope. It has nine schema values, each storing a
 * raw string equal to its name, plus a trailing UNKNOWN__ that the descriptor leaves out. The
 * private Apollo descriptor and the entries list are both built once at class load; the descriptor
 * is reached through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import device.api.PolicyDeploymentScopeCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * Ordinals go DEVICE 0 up to EXTERNAL_DEVICE 8 and then UNKNOWN__ 9. The order is not nested by
 * scope size, because GLOBAL sits between DEVICE_MODEL and SITE.
 */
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

    /**
     * Raw wire string; for every constant it matches name().
     */
    private final String rawValue;

    PolicyDeploymentScope(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Nine schema names matching the constants in order, without UNKNOWN__.
     */
    private static final EnumType type =
            new EnumType(
                    "PolicyDeploymentScope",
                    SupportHelpers.immutableListOf(
                            "DEVICE",
                            "DEVICE_MODEL",
                            "GLOBAL",
                            "SITE",
                            "FAMILY_SITE",
                            "GROUP",
                            "FAMILY_GROUP",
                            "FAMILY_MODEL",
                            "EXTERNAL_DEVICE"));

    public static final PolicyDeploymentScopeCompanion Companion = new PolicyDeploymentScopeCompanion();

    /**
     * Ten entries, one more than the descriptor lists.
     */
    private static final /* synthetic */ EnumEntries<PolicyDeploymentScope> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<PolicyDeploymentScope> getEntries() {
        return $ENTRIES;
    }
}
