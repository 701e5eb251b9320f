package com.jalbebex.miriza.protocols.ftp.updateflow;

import app.quickguide.compose.QuickGuideComposables;

import enums.EnumEntries;

/**
 * Has no raw values. Entries and ordinals follow the OPEN, TRANSFER, CLOSE order.
 */
public enum Phase {
    OPEN,
    TRANSFER,
    CLOSE;
    
    private static final EnumEntries<Phase> entries;

    static {
        entries = QuickGuideComposables.enumEntriesOf(values());
    }

    public static EnumEntries<Phase> getEntries() {
        return entries;
    }
}
