/*
 * Wraps a Bluetooth permission handler as a no-argument callback that reports
 * CONFIRMATION_DIALOG_ENABLE to it each time it is invoked.
 */
package com.jalbebex.miriza.ui.screens.navigation

import com.jalbebex.miriza.ui.BluetoothPermissionState

internal class LauncherEnableAction(private val handleBTPermission: (BluetoothPermissionState) -> Unit) : Function0<Unit> {
    override fun invoke() {
        handleBTPermission(BluetoothPermissionState.CONFIRMATION_DIALOG_ENABLE)
    }
}
