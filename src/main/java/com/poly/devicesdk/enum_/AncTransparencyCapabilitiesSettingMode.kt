package com.poly.devicesdk.enum_

/**
 * Enum representing the settings for ANC (Active Noise Cancellation) and transparency modes.
 *
 * The control can be set to different levels depending on whether it is ANC or Transparency.
 *
 * Each constant contains the raw byte value as defined by the protocol.
 */
enum class AncTransparencyCapabilitiesSettingMode(val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF) : NornelinEnum {
    /**
     * Normal mode setting.
     */
    NORMAL(0x00),

    /**
     * Low mode setting.
     */
    LOW(0x01);

    /**
     * Keyed by the raw byte: 0x00 decodes to NORMAL and 0x01 to LOW. Other bytes have no entry.
     */
    companion object : EnumConversions<AncTransparencyCapabilitiesSettingMode>(
        entries.associateBy { it.value }
    )
}
