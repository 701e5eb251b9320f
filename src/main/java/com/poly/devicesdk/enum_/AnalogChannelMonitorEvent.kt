package com.poly.devicesdk.enum_

/**
 * Enum representing the monitoring events of analog channels.
 *
 * Each constant contains the raw byte value as defined by the protocol.
 */
enum class AnalogChannelMonitorEvent(val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF) : NornelinEnum {
    VOLTAGE_MONITOR(0x00),

    CURRENT_MONITOR(0x01);

    /**
     * Keyed by the raw byte: 0x00 maps to VOLTAGE_MONITOR and 0x01 to CURRENT_MONITOR.
     */
    companion object : EnumConversions<AnalogChannelMonitorEvent>(
        entries.associateBy { it.value }
    )
}
