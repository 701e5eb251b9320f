/*
 * Names the mute tone behaviors as codes 1 to 3, with Other at 255 as the @DefaultCase entry,
 * keyed by Int value in the companion.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class MuteToneBehaviorSettingConfiguration(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    Dynamic(1u),

    PeakMaintaining(2u),

    MinimumVolume(3u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<MuteToneBehaviorSettingConfiguration>(entries.associateBy { it.value })
}
