/*
 * Forwards whatever BluetoothPermissionState it receives, unchanged, to the wrapped handler; its
 * code matches LauncherPermissionAction line for line.
 */
package com.jalbebex.miriza.ui.screens.navigation

import com.jalbebex.miriza.ui.BluetoothPermissionState

internal class LauncherPermissionAction2(private val handleBTPermission: (BluetoothPermissionState) -> Unit) : Function1<BluetoothPermissionState, Unit> {
    override fun invoke(permission: BluetoothPermissionState) {
        handleBTPermission(permission)
    }
}
