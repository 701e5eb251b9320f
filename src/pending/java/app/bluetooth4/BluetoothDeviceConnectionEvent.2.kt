package app.bluetooth4

/**
 * An event representing a change in the state of a Bluetooth device.
 *
 * @param deviceName the name of the Bluetooth device.
 * @param macAddress the MAC address of the Bluetooth device.
 * @param isConnected whether the Bluetooth device is currently connected.
 * @param isPaired whether the Bluetooth device is currently paired.
 */
data class BluetoothDeviceConnectionEvent(
    val deviceName: String,
    val macAddress: String,
    val isConnected: Boolean,
    val isPaired: Boolean,
)
