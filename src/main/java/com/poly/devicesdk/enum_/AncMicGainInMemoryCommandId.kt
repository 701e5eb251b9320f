package com.poly.devicesdk.enum_

/**
 * Define memory identifier of ANC mic gain setting.
 *
 * Each constant holds its corresponding ANC Mic Gain setting memory identifier value.
 *
 * @see EnumConversions
 */
enum class AncMicGainInMemoryCommandId(
    val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF
) : NornelinEnum {
    /**
     * The default occupies 0x00, so memory slot n uses byte n, from 1 to 3.
     */
    ANC_MIC_GAIN_DEFAULT(0x00),

    ANC_MIC_GAIN_MEMORY1(0x01),

    ANC_MIC_GAIN_MEMORY2(0x02),

    ANC_MIC_GAIN_MEMORY3(0x03);

    companion object : EnumConversions<AncMicGainInMemoryCommandId>(
        entries.associateBy { it.value }
    )
}
