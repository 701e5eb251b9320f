/*
 * Wraps a Bluetooth permission handler as a no-argument callback that reports INFO_DIALOG to it
 * each time it is invoked.
 */
package com.jalbebex.miriza.ui.screens.navigation

import com.jalbebex.miriza.ui.BluetoothPermissionState

internal class LauncherInfoAction(private val handleBTPermission: (BluetoothPermissionState) -> Unit) : Function0<Unit> {
    override fun invoke() {
        handleBTPermission(BluetoothPermissionState.INFO_DIALOG)
    }
}
