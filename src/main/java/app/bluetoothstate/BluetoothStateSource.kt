package app.bluetoothstate

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the Bluetooth adapter is on; app.bluetooth3.BluetoothStateProvider keeps it from the
 * adapter's state broadcasts.
 */
interface BluetoothStateSource {
    val enabledFlow: StateFlow<Boolean>
}
