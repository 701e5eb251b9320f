package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import app.quickguide.compose.QuickGuideComposables;

import api.BuildRules;

import enums.a;

import schema.EnumTypeDescriptor;

/** Sortable fields for client applications. */

public enum ClientApplicationSortFields {
    /**
     * Here the raw value differs from the constant name. name_.name() is "name_" but getRawValue()
     * is "name", and valueOf("name") throws IllegalArgumentException.
     */
    name_("name"),
    createdAt("createdAt"),
    updatedAt("updatedAt"),
    status("status"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ClientApplicationSortFields(String rawValue) {
        this.rawValue = rawValue;
    }

    private final static a entries = QuickGuideComposables.enumEntriesOf(values());
    public static final BuildRules Companion = new BuildRules();
    /**
     * Lists raw strings, not constant names, which is why it has "name" rather than "name_".
     */
    private static final EnumTypeDescriptor type =
            new EnumTypeDescriptor("ClientApplicationSortFields",
                SupportHelpers.immutableListOf(new String[]{"name", "createdAt", "updatedAt", "status"}));

    // Lets the companion read the type descriptor.
    public static final EnumTypeDescriptor access$getType$cp() {
        return type;
    }

    public static a getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
