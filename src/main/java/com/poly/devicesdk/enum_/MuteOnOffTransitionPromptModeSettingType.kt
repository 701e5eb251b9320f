/*
 * Names the one prompt type, tones at code 1, beside Other at 255 tagged @DefaultCase, indexed by
 * value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class MuteOnOffTransitionPromptModeSettingType(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    Tones(1u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<MuteOnOffTransitionPromptModeSettingType>(entries.associateBy { it.value })
}
