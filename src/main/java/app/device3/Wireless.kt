/*
 * Groups six wireless settings, each independently nullable, so an instance can be built even when
 * some settings are absent.
 */
package app.device3

data class Wireless(
    val bluetooth: BluetoothSetting?,
    val clearTrustedDevices: ClearTrustedDevicesSetting?,
    val connectionIndication: ConnectionIndication?,
    val bluetoothStreaming: BluetoothStreamingSetting?,
    val secureBluetooth: SecureBluetoothSetting?,
    val exclusiveConnection: ExclusiveConnectionSetting?,
) {
    /**
     * Labels use snake_case rather than the Kotlin property names, and every field is printed,
     * nulls included.
     */
    override fun toString(): String {
        return "Wireless(bluetooth=$bluetooth, clear_trusted_devices=$clearTrustedDevices, connection_indication=$connectionIndication, bluetooth_streaming=$bluetoothStreaming, secure_bluetooth=$secureBluetooth, exclusive_connection=$exclusiveConnection)"
    }
}
