package com.poly.devicesdk.enum_

/**
 * Enum representing different modes for monitoring analog channels.
 *
 * This defines the types of data that can be monitored via analog channels.
 *
 * Each constant contains the raw byte value as defined by the protocol.
 */
enum class AnalogChannelsCommandMonitorMode(val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF) : NornelinEnum {
    /**
     * Monitor mode for reading the voltage.
     */
    VOLTAGE(0x00),

    /**
     * Monitor mode for reading the current.
     */
    CURRENT(0x01);

    /**
     * The byte codes match AnalogChannelMonitorEvent, where 0x00 is voltage and 0x01 is current in
     * both.
     */
    companion object : EnumConversions<AnalogChannelsCommandMonitorMode>(
        entries.associateBy { it.value }
    )
}
