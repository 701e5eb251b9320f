package com.poly.devicesdk.enum_

/**
 * @property WBS wideband speech audio codec
 * @property UWB ultra-wideband speech audio codec
 * @property SWB super-wideband speech audio codec
 * @property ULC_MODE2 unified low complexity audio codec
 */
enum class AudioConnectionStatusSettingLeaCodecType(override val value: Int) : NornelinEnum {
    /**
     * Codes 0 to 3 are contiguous, so a new codec type would take the next unused code, 0x04.
     */
    WBS(0x00),
    UWB(0x01),
    SWB(0x02),
    ULC_MODE2(0x03),
    ;

    companion object : EnumConversions<AudioConnectionStatusSettingLeaCodecType>(entries.associateBy { it.value })
}
