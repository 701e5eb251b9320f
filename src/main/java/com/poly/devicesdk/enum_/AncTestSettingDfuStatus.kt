package com.poly.devicesdk.enum_

/**
 * Enum representing the different states of ANC (Active Noise Cancellation) settings.
 *
 * Each constant contains the raw byte value as defined by the protocol.
 */
enum class AncTestSettingDfuStatus(val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF) : NornelinEnum {
    /**
     * The setting is enabled, meaning ANC should be active.
     */
    ENABLED(0x00),

    /**
     * The setting is disabled, meaning ANC should be turned off.
     */
    DISABLED(0x01);

    /**
     * Zero means enabled and one means disabled, the reverse of a boolean-style byte.
     */
    companion object : EnumConversions<AncTestSettingDfuStatus>(
        entries.associateBy { it.value }
    )
}
