package com.jalbebex.miriza.prod.type;

import app.quickguide.compose.QuickGuideComposables;

import app.support3.SupportHelpers;

import companion.GroupFilterFieldCompanion;

import enums.EnumEntryList;

import schema.EnumTypeDescriptor;

public enum GroupFilterField {
    NAME("NAME"),
    /**
     * Not part of the descriptor. NAME is the only value listed there.
     */
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumTypeDescriptor type;
    private final String rawValue;

    private static final EnumEntryList $ENTRIES = QuickGuideComposables.enumEntriesOf(values());
    public static final GroupFilterFieldCompanion Companion;

    /**
     * Returns the list built from values(), which, unlike the descriptor, also includes UNKNOWN__.
     */
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumTypeDescriptor access$getType$cp() {
        return type;
    }

    static {
        Companion = new GroupFilterFieldCompanion();
        type = new EnumTypeDescriptor("GroupFilterField", SupportHelpers.singletonListOf("NAME"));
    }

    private GroupFilterField(String rawValue) {
        this.rawValue = rawValue;
    }
}
