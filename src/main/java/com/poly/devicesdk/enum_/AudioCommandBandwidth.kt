package com.poly.devicesdk.enum_

/**
 * @property NARROWBAND_8000HZ Narrowband audio detected, sampled at 8000 Hz
 * @property WIDEBAND_16000HZ Wideband audio detected, sampled at 16000 Hz
 * @property ULTRAWIDEBAND_24000HZ Ultra-wideband audio detected, sampled at 24000 Hz
 * @property ULTRAWIDEBAND_32000HZ Ultra-wideband audio detected, sampled at 32000 Hz
 * @property ULTRAWIDEBAND_48000HZ Ultra-wideband audio detected, sampled at 48000 Hz
 */
enum class AudioCommandBandwidth(override val value: Int) : NornelinEnum {
    /**
     * Codes are indexes, not rates: 0x02 means 24000 Hz and 0x04 means 48000 Hz, so no rate can be
     * worked out from the code.
     */
    NARROWBAND_8000HZ(0x00),
    WIDEBAND_16000HZ(0x01),
    ULTRAWIDEBAND_24000HZ(0x02),
    ULTRAWIDEBAND_32000HZ(0x03),
    ULTRAWIDEBAND_48000HZ(0x04),
    ;

    companion object : EnumConversions<AudioCommandBandwidth>(entries.associateBy { it.value })
}
