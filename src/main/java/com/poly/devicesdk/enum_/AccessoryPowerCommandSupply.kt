package com.poly.devicesdk.enum_

/**
 * Enum representing the type of power supply used for the accessory.
 *
 * Each constant contains the raw byte value as defined by the protocol.
 */
enum class AccessoryPowerCommandSupply(val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF) : NornelinEnum {
    /** The accessory is powered by a battery. */
    ACCESSORY_POWER_BATTERY(0x00),

    /** The accessory is powered along with the headphone. */
    ACCESSORY_POWER_RIDE_ALONG(0x01);

    /**
     * Reverse lookup from the raw byte. Byte values must stay unique or later entries shadow
     * earlier ones.
     */
    companion object : EnumConversions<AccessoryPowerCommandSupply>(
        entries.associateBy { it.value }
    )
}
