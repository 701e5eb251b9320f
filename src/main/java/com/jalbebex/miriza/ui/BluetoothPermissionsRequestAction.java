/*
 * Enumerates three user responses in the Bluetooth permission flow: accepting the rationale, and
 * cancelling or accepting the essential permissions request.
 */
package com.jalbebex.miriza.ui;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BluetoothPermissionsRequestAction {
    PERMISSIONS_RATIONALE_ACCEPT,
    ESSENTIAL_PERMISSIONS_REQUEST_CANCEL,
    ESSENTIAL_PERMISSIONS_REQUEST_ACCEPT;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so getEntries returns one cached list in declaration order.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(BluetoothPermissionsRequestAction.values());
}
