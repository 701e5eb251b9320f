package app.bluetooth

import android.bluetooth.BluetoothManager

/**
 * Gives access to the system [BluetoothManager].
 * @property bluetoothManager the system's BluetoothManager instance.
 */
class BluetoothManagerHolder(
    val bluetoothManager: BluetoothManager
)
