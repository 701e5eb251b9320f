package com.poly.devicesdk.enum_

/**
 * @property NORMAL normal pairing mode. Only allowed for pods or BT only devices.
 * @property RANDOM random pairing mode.
 */
enum class BluetoothAddProductionPairingCommand(override val value: Int) : NornelinEnum {
    NORMAL(0x00),
    RANDOM(0x01),
    /**
     * RANDOM names no device restriction, unlike NORMAL at code 0.
     */
    ;

    companion object : EnumConversions<BluetoothAddProductionPairingCommand>(entries.associateBy { it.value })
}
