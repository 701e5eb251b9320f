package com.poly.devicesdk.enum_

/**
 * Enum representing the conversion status for analog settings.
 *
 * Each constant contains the raw byte value as defined by the protocol.
 */
enum class AnalogSettingConversionStatus(val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF) : NornelinEnum {
    /**
     * Idle status indicating that the analog setting conversion is not in any specific active mode.
     */
    IDLE(0x00),

    /**
     * Continuous mode indicating that the analog setting is currently in continuous conversion mode.
     */
    CONTINUOUS_MODE(0x01),

    /**
     * Sampling mode indicating that the analog setting is currently in sampling conversion mode.
     */
    SAMPLING_MODE(0x02);

    /**
     * There are three codes, 0x00 to 0x02. A byte value must not repeat, since associateBy keeps
     * only the last constant for a key.
     */
    companion object : EnumConversions<AnalogSettingConversionStatus>(
        entries.associateBy { it.value }
    )
}
