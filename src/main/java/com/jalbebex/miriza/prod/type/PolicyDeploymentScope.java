/*
 * Lists the scopes a policy deployment can target, taken from a GraphQL enum, with each constant
 * storing its raw string. The type descriptor holds the nine schema values in declaration order,
 * and UNKNOWN__ is a tenth constant that it leaves out.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.PolicyDeploymentScopeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PolicyDeploymentScope {
    DEVICE("DEVICE"),
    /**
     * This is separate from DEVICE: the raw values "DEVICE" and "DEVICE_MODEL" are different
     * strings and must match exactly, not by prefix.
     */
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
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PolicyDeploymentScopeCompanion Companion = new PolicyDeploymentScopeCompanion();
    private static final EnumType type = new EnumType("PolicyDeploymentScope", SupportHelpers.immutableListOf("DEVICE", "DEVICE_MODEL", "GLOBAL", "SITE", "FAMILY_SITE", "GROUP", "FAMILY_GROUP", "FAMILY_MODEL", "EXTERNAL_DEVICE"));

    PolicyDeploymentScope(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
