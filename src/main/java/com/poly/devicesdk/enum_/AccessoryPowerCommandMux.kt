package com.poly.devicesdk.enum_

/**
 * Enum representing the control of an accessory's power mux.
 * This mux determines whether the accessory should be powered by USB or Jack.
 *
 * Each constant contains the raw byte value as defined by the protocol.
 */
enum class AccessoryPowerCommandMux(val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF) : NornelinEnum {
    /** The mux is set to Jack, meaning the accessory will be powered using a Jack connection. */
    JACK(0x00),

    /** The mux is set to USB, meaning the accessory will be powered using a USB connection. */
    USB(0x01);

    /**
     * Maps each raw byte to its constant. If two constants shared a byte, associateBy would keep
     * only the last.
     */
    companion object : EnumConversions<AccessoryPowerCommandMux>(
        entries.associateBy { it.value }
    )
}
