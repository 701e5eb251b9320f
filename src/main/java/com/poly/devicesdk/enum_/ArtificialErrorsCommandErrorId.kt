package com.poly.devicesdk.enum_

/**
 * @property SPEAKER Speaker:
 *
 * - **Parameter1**: reverb length (in ms).
 *
 * - **Parameter2**: 1-millisecond interval between samples (or -1 for no effect).
 * @property MIC_TEST Microphone Test
 * @property PLC_TEST PLC Test
 */
enum class ArtificialErrorsCommandErrorId(override val value: Int) : NornelinEnum {
    /**
     * Parameter2 uses -1 as the no-effect marker, so a real interval is never negative.
     */
    SPEAKER(0x00),
    MIC_TEST(0x01),
    PLC_TEST(0x02),
    ;

    companion object : EnumConversions<ArtificialErrorsCommandErrorId>(entries.associateBy { it.value })
}
