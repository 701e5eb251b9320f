/*
 * Names the DSP processing modes as codes 0 to 3, with Other at 255 tagged @DefaultCase; entries
 * are keyed by Int value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class ModeCommandDspProcessing(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    Off(0u),

    On(1u),

    BypassAfterEqualization(2u),

    HpfOnly(3u),

    
    @DefaultCase
    Other(255u);


    companion object : EnumConversions<ModeCommandDspProcessing>(entries.associateBy { it.value })
}
