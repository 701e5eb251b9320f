package com.jalbebex.miriza.notification.devicestate.model;

import app.quickguide.compose.QuickGuideComposables;

import enums.EnumEntries;

/**
 * Entries are built once from values(), so they follow declaration order.
 */
public enum DeviceType {
    HEADSET,
    CHARGE_CASE;

    private static final EnumEntries $ENTRIES = QuickGuideComposables.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
