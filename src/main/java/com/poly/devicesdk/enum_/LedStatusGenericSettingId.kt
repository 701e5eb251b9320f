/*
 * Names the single LED setting id, pulse at code 0, beside the @DefaultCase Other at 255, keyed by
 * value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class LedStatusGenericSettingId(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    LedPulse(0u),

    
    @DefaultCase
    Other(255u);


    companion object : EnumConversions<LedStatusGenericSettingId>(entries.associateBy { it.value })
}
