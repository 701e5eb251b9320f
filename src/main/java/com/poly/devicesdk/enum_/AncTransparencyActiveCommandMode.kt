package com.poly.devicesdk.enum_

/**
 * Enum representing the different modes of ANC (Active Noise Cancellation) and transparency.
 *
 * The control can be set to either ANC or Transparency modes.
 *
 * Each constant contains the raw byte value as defined by the protocol.
 */
enum class AncTransparencyActiveCommandMode(val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF) : NornelinEnum {
    /**
     * Active Noise Cancellation mode.
     * When enabled, the device actively cancels external noise to enhance sound quality.
     */
    ANC(0x00),

    /**
     * Transparency mode.
     * In this mode, external sounds are passed through the headphones, allowing the user to hear their surroundings.
     */
    TRANSPARENCY(0x01);

    /**
     * Reverse lookup keyed by the raw byte: 0x00 decodes to ANC and 0x01 to TRANSPARENCY. Any
     * other byte has no entry.
     */
    companion object : EnumConversions<AncTransparencyActiveCommandMode>(
        entries.associateBy { it.value }
    )
}
