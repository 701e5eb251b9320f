package app.bluetooth4

/**
 * One reported device state, keyed by macAddress in BluetoothDevicesObserver.
 */
data class BluetoothDeviceConnectionEvent(
    val deviceName: String,
    val macAddress: String,
    val isConnected: Boolean,
    val isPaired: Boolean // true when the device is bonded with this phone
)
