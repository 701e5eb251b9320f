/*
 * Names the mute reminder modes as codes 0 to 2, with Other at 255 tagged @DefaultCase; entries
 * are keyed by Int value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class MuteReminderCommandMode(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    Disable(0u),

    ForceToMinimumVolume(1u),

    EnableVolumeControl(2u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<MuteReminderCommandMode>(entries.associateBy { it.value })
}
