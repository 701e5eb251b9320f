/*
 * Names the off-charger and on-charger locations as codes 0 and 1, with no @DefaultCase entry,
 * indexed by value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = false)
enum class MicrophoneWearingCommandLocation(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    OffCharger(0u),

    OnCharger(1u);


    companion object : EnumConversions<MicrophoneWearingCommandLocation>(entries.associateBy { it.value })
}
