package app.bluetooth3

import android.Manifest
import android.os.Build

/**
 * The Bluetooth runtime permissions (the nearby-devices group, Android 12 and later; before it
 * Bluetooth is granted at install, so both lists are empty). Written from its callers: the
 * permission observer, the launcher's permission gate and the licence screens.
 */
object BluetoothPermissions {
    /** What the app asks for: connecting to the paired headsets and scanning for new ones. */
    val permissions: List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        } else {
            emptyList()
        }

    /** What the app cannot work without: talking to a paired headset. */
    val requiredPermissions: List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) listOf(Manifest.permission.BLUETOOTH_CONNECT) else emptyList()
}
