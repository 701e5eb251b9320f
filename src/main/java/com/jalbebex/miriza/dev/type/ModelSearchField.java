/*
 * Lists the model fields that a search can target as constants, each keeping its schema string in
 * rawValue. getEntries yields all seven constants, and type lists the six schema values without
 * UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.ModelSearchFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ModelSearchField {
    supportsProvisioning("supportsProvisioning"),
    supportsPolicies("supportsPolicies"),
    supportsPeopleCount("supportsPeopleCount"),
    id("id"),
    /**
     * The constant is named name_, but its rawValue is "name", so name() and getRawValue() differ
     * here. Code that builds or reads query values must use the raw value, not the Java name.
     */
    name_("name"),
    description("description"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<ModelSearchField> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final ModelSearchFieldCompanion Companion = new ModelSearchFieldCompanion();

    private static final EnumType type = new EnumType("ModelSearchField", kotlin.collections.CollectionsKt.listOf(new String[]{"supportsProvisioning", "supportsPolicies", "supportsPeopleCount", "id", "name", "description"}));

    ModelSearchField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ModelSearchField> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
