package com.poly.devicesdk.enum_

/**
 * @property BLUETOOTH_ON_CLASSIC Bluetooth on, classic A2DP.
 * @property BLUETOOTH_ON_BLE5 Bluetooth on, Bluetooth 5 LE Audio.
 */
enum class BluetoothCommandMode(override val value: Int) : NornelinEnum {
    /**
     * Both codes mean Bluetooth on; no code here turns Bluetooth off.
     */
    BLUETOOTH_ON_CLASSIC(0x00),
    BLUETOOTH_ON_BLE5(0x01),
    ;

    companion object : EnumConversions<BluetoothCommandMode>(entries.associateBy { it.value })
}
