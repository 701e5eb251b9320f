package com.jalbebex.miriza.prod.type;

import app.quickguide.compose.QuickGuideComposables;

import app.support3.SupportHelpers;

import companion.GrantTypeCompanion;

import enums.EnumEntryList;

import schema.EnumTypeDescriptor;

public enum GrantType {
    STANDARD("STANDARD"),
    TRANSITIVE("TRANSITIVE"),
    INFERRED("INFERRED"),
    UNKNOWN__("UNKNOWN__");
    
    /**
     * Assigned only in the static block, after the constants and the entry list exist. It holds
     * the name "GrantType" and the three known raw values.
     */
    private static final EnumTypeDescriptor type;
    private final String rawValue;

    private static final EnumEntryList $ENTRIES = QuickGuideComposables.enumEntriesOf(values());
    public static final GrantTypeCompanion Companion;

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Gives code outside the enum read access to the private descriptor.
     */
    public static final EnumTypeDescriptor access$getType$cp() {
        return type;
    }

    static {
        Companion = new GrantTypeCompanion();
        type = new EnumTypeDescriptor("GrantType", SupportHelpers.immutableListOf(new String[]{"STANDARD", "TRANSITIVE", "INFERRED"}));
    }

    private GrantType(String rawValue) {
        this.rawValue = rawValue;
    }
}
