package com.jalbebex.miriza.ui

/**
 * Used to handle states in the bluetooth permission check.
 */
enum class BluetoothPermissionState {
    INFO_DIALOG,
    CONFIRMATION_DIALOG_CANCEL,
    CONFIRMATION_DIALOG_ENABLE,
    HANDLE_BT_SPLASH,
    HANDLE_BT_LICENCE,
}
