package com.jalbebex.miriza.protocols.xevents.models;

import app.quickguide.compose.QuickGuideComposables;

import enums.EnumEntries;

/**
 * Has a single constant, so entries always holds exactly one element.
 */
public enum XEventSensorType {
    WEARING;
    
    private static final EnumEntries<XEventSensorType> entries;

    static {
        entries = QuickGuideComposables.enumEntriesOf(values());
    }

    public static EnumEntries<XEventSensorType> getEntries() {
        return entries;
    }
}
