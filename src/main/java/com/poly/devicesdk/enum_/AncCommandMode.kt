package com.poly.devicesdk.enum_

/**
 * ANC mode Id definitions.
 *
 * @see EnumConversions
 */
enum class AncCommandMode(
    val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF
) : NornelinEnum {

    /**
     * Active Noise Cancellation.
     */
    ANC(0x00),

    /**
     * Noise Isolation.
     */
    NC(0x01),

    NONE(0x02),

    /**
     * This is held as -1. NONE at 0x02 is a real mode, not UNKNOWN.
     */
    UNKNOWN(0xFF.toByte());

    companion object : EnumConversions<AncCommandMode>(
        entries.associateBy { it.value }
    )
}
