package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import app.quickguide.compose.QuickGuideComposables;

import api.DeviceSettings;

import enums.a;

import schema.EnumTypeDescriptor;

/**
 * CONFIG_ID is the only listed parameter. UNKNOWN__ stays out of the descriptor.
 */
public enum CustomAuthParam {
    CONFIG_ID("CONFIG_ID"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CustomAuthParam(String rawValue) {
        this.rawValue = rawValue;
    }

    private final static a entries = QuickGuideComposables.enumEntriesOf(values());
    public static final DeviceSettings Companion = new DeviceSettings();
    /**
     * A one-element list. A new parameter needs both a constant and an entry here.
     */
    private final static EnumTypeDescriptor type =
            new EnumTypeDescriptor("CustomAuthParam",
                SupportHelpers.singletonListOf("CONFIG_ID"));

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
