/*
 * Groups a device's wireless settings, each nullable so any of them may be absent. toString prints
 * snake_case labels such as clear_trusted_devices instead of the Kotlin property names.
 */
package app.graphql

data class Wireless(
    val bluetooth: BluetoothSetting?,
    val clearTrustedDevices: ClearTrustedDevicesSetting?,
    val connectionIndication: ConnectionIndication?,
    val bluetoothStreaming: BluetoothStreamingSetting?,
    val secureBluetooth: SecureBluetoothSetting?,
    val exclusiveConnection: ExclusiveConnectionSetting?
)
{
    override fun toString(): String {
        return "Wireless(bluetooth=" + this.bluetooth + ", clear_trusted_devices=" + this.clearTrustedDevices + ", connection_indication=" + this.connectionIndication + ", bluetooth_streaming=" + this.bluetoothStreaming + ", secure_bluetooth=" + this.secureBluetooth + ", exclusive_connection=" + this.exclusiveConnection + ")"
    }
}
