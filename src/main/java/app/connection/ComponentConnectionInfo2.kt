package app.connection

/**
 * A component's connection as the device list shows it: connected, and whether it is the
 * component that holds the Bluetooth link (the primary earbud).
 */
data class ComponentConnectionInfo2(
    val isConnected: Boolean,
    val isBluetoothComponent: Boolean
)
