/*
 * Mirrors the GraphQL enum named ModelSearchField. Unlike most enums of this kind, the constants
 * are mixed case, and one raw string differs from its constant name. rawValue, not name(), is what
 * matches the schema names held in the private Apollo descriptor.
 */
package com.jalbebex.miriza.stage.type;

import device.api.ModelSearchFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum ModelSearchField {
    /**
     * Constant names keep the schema's camelCase spelling, so supportsProvisioning.name() and
     * getRawValue() both give "supportsProvisioning".
     */
    supportsProvisioning("supportsProvisioning"),
    supportsPolicies("supportsPolicies"),
    supportsPeopleCount("supportsPeopleCount"),
    id("id"),
    /**
     * The constant is spelled name_, but its raw string is "name". So name_.name() returns
     * "name_", while getRawValue() returns "name", the value the descriptor lists.
     */
    name_("name"),
    description("description"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Wire string for each constant. It equals name() for every member except name_.
     */
    private final String rawValue;

    ModelSearchField(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Descriptor with six schema names. It uses "name" rather than "name_" and leaves out
     * UNKNOWN__.
     */
    private static final EnumType type =
            new EnumType(
                    "ModelSearchField",
                    SupportHelpers.immutableListOf(
                            "supportsProvisioning",
                            "supportsPolicies",
                            "supportsPeopleCount",
                            "id",
                            "name",
                            "description"));

    public static final ModelSearchFieldCompanion Companion = new ModelSearchFieldCompanion();

    private static final /* synthetic */ EnumEntries<ModelSearchField> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ModelSearchField> getEntries() {
        return $ENTRIES;
    }
}
