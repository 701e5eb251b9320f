/*
 * Holds the Bluetooth and connection settings of the device, each an optional SettingPolicyValue.
 */
package device.settings

data class WirelessSettingsPolicy(
        val bluetooth: SettingPolicyValue?,
        val clearTrustedDevices: SettingPolicyValue?,
        val connectionIndication: SettingPolicyValue?,
        val bluetoothStreaming: SettingPolicyValue?,
        val secureBluetooth: SettingPolicyValue?,
        val exclusiveConnection: SettingPolicyValue?
) {
    /**
     * Labels the output Wireless rather than the class name; the fields appear in constructor
     * order.
     */
    override fun toString(): String =
            "Wireless(bluetooth=$bluetooth, clearTrustedDevices=$clearTrustedDevices, connectionIndication=$connectionIndication, bluetoothStreaming=$bluetoothStreaming, secureBluetooth=$secureBluetooth, exclusiveConnection=$exclusiveConnection)"
}
