/*
 * Lists application ids as protocol bytes. The companion hands EnumConversions a map keyed by each
 * byte read as unsigned, 0 to 255.
 */
package com.poly.devicesdk.enum_

/**
 * Application types.
 *
 * @see EnumConversions
 */
enum class ActionCommandApplicationId(
    val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF
) : NornelinEnum {
    APPLICATION_ID_DIALOG(0x00),

    APPLICATION_ID_LOCK(0x01),

    APPLICATION_ID_CAMERA(0x02),

    APPLICATION_ID_HAPTIC_PROMPT(0x03),

    APPLICATION_ID_AUDIO_PROMPT(0x04),

    /**
     * The byte 0xFF.toByte() is -1 but is keyed as 255.
     */
    UNKNOWN_APPLICATION_ID(0xFF.toByte());

    companion object : EnumConversions<ActionCommandApplicationId>(
        entries.associateBy { it.value }
    )
}
