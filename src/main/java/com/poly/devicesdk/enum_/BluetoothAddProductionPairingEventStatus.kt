package com.poly.devicesdk.enum_

/**
 * @property OK request accepted.
 * @property ERROR request denied.
 * @property INTERNAL_ERROR Unspecified. Device reboot needed to restore further communication.
 */
enum class BluetoothAddProductionPairingEventStatus(override val value: Int) : NornelinEnum {
    /**
     * Codes match BluetoothAddPairingEventStatus, but the two are separate types.
     */
    OK(0x00),
    ERROR(0x01),
    INTERNAL_ERROR(0x02),
    ;

    companion object : EnumConversions<BluetoothAddProductionPairingEventStatus>(entries.associateBy { it.value })
}
