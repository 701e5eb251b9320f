/*
 * Forwards whatever BluetoothPermissionState it receives, unchanged, to the wrapped handler, so it
 * fits wherever a one-argument permission callback is expected.
 */
package com.jalbebex.miriza.ui.screens.navigation

import com.jalbebex.miriza.ui.BluetoothPermissionState

internal class LauncherPermissionAction(private val handleBTPermission: (BluetoothPermissionState) -> Unit) : Function1<BluetoothPermissionState, Unit> {
    override fun invoke(permission: BluetoothPermissionState) {
        handleBTPermission(permission)
    }
}
