/*
 * Names the mute alert parameters as codes 1 to 3, with Other at 255 tagged @DefaultCase; the
 * companion maps each Int value to its entry.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class MuteAlertModeSettingParameter(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    VolumeLevels(1u),

    VolumeLevelIntervalTime(2u),

    MaximumVolumeLevelIntervalCount(3u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<MuteAlertModeSettingParameter>(entries.associateBy { it.value })
}
