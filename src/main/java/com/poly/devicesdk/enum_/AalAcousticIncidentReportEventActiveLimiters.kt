/*
 * Lists limiter ids as protocol bytes. Each value is the byte read as unsigned, and it keys the
 * companion's lookup map.
 */
package com.poly.devicesdk.enum_

/**
 * Active limiters VCP id definitions.
 *
 * @see EnumConversions
 */
enum class AalAcousticIncidentReportEventActiveLimiters(
    val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF
) : NornelinEnum {

    HAL_LIMITER(0x00),

    AAL_DROP_LIMITER(0x01),

    AAL_BUZZ_LIMITER(0x02),

    AAL_CLIP_LIMITER(0x03),

    /**
     * The byte 0xFF has the value 255 in that map.
     */
    UNKNOWN_LIMITER(0xFF.toByte());

    companion object : EnumConversions<AalAcousticIncidentReportEventActiveLimiters>(
        entries.associateBy { it.value }
    )

}
