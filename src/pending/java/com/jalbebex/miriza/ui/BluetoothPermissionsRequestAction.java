package com.jalbebex.miriza.ui;

import app.quickguide.compose.QuickGuideComposables;

import enums.a;

public enum BluetoothPermissionsRequestAction {
    PERMISSIONS_RATIONALE_ACCEPT,
    ESSENTIAL_PERMISSIONS_REQUEST_CANCEL,
    ESSENTIAL_PERMISSIONS_REQUEST_ACCEPT;

    public static a getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once at class init from values(), so getEntries always returns the same object.
     */
    private static final /* synthetic */ a $ENTRIES = QuickGuideComposables.enumEntriesOf(BluetoothPermissionsRequestAction.values());
}
