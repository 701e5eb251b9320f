/*
 * Names mixed call status off and on as codes 0 and 1, with no @DefaultCase entry.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = false)
enum class MixedCallStatusSettingState(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    Off(0u),

    On(1u);


    companion object : EnumConversions<MixedCallStatusSettingState>(entries.associateBy { it.value })
}
