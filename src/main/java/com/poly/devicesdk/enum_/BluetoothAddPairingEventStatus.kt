package com.poly.devicesdk.enum_

/**
 * @property OK request accepted
 * @property ERROR request denied
 * @property INTERNAL_ERROR unspecified, device reboot needed to restore further communication
 */
enum class BluetoothAddPairingEventStatus(override val value: Int) : NornelinEnum {
    OK(0x00),
    ERROR(0x01),
    /**
     * Unlike ERROR, INTERNAL_ERROR calls for a device reboot before further communication.
     */
    INTERNAL_ERROR(0x02),
    ;

    companion object : EnumConversions<BluetoothAddPairingEventStatus>(entries.associateBy { it.value })
}
