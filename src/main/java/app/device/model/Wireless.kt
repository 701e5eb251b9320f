/*
 * Groups six wireless settings, each nullable, so any of them may be absent without failing
 * construction.
 */
package app.device.model

data class Wireless(
    val bluetooth: Bluetooth?,
    val clearTrustedDevices: ClearTrustedDevicesSetting?,
    val connectionIndication: ConnectionIndication?,
    val bluetoothStreaming: Bluetooth_streaming?,
    val secureBluetooth: SecureBluetooth?,
    val exclusiveConnection: Exclusive_connection?
) {
    /**
     * Prints each property under a snake-case key, and a null setting appears as null.
     */
    override fun toString(): String =
        "Wireless(bluetooth=$bluetooth, clear_trusted_devices=$clearTrustedDevices, connection_indication=$connectionIndication" +
            ", bluetooth_streaming=$bluetoothStreaming, secure_bluetooth=$secureBluetooth, exclusive_connection=$exclusiveConnection)"
}
