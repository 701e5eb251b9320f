package com.poly.devicesdk.enum_

/**
 * Define action types for managing audio-on-doff mode during active calls.
 *
 * Each constant contains the raw byte value as defined by the protocol.
 */
enum class ActiveCallAudioOnDoffModeCommandAction(val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF) : NornelinEnum {
    UNHOLD(0x00),

    HOLD(0x01);

    /**
     * The lookup is keyed by the raw byte: 0x00 decodes to UNHOLD and 0x01 to HOLD.
     */
    companion object : EnumConversions<ActiveCallAudioOnDoffModeCommandAction>(
        entries.associateBy { it.value }
    )
}
