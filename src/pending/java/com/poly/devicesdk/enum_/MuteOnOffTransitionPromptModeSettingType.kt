package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class MuteOnOffTransitionPromptModeSettingType(override val value: UByte) : EnumProtocol {

    /**
     * Tones at 1 is the only named type besides the default.
     */
    Tones(1u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<MuteOnOffTransitionPromptModeSettingType>(entries.associateBy { it.value })
}
