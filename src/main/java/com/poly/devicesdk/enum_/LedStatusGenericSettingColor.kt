/*
 * Names the primary and secondary LED colors as codes 0 and 1, with Other at 255 tagged
 * @DefaultCase, indexed by value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class LedStatusGenericSettingColor(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    PrimaryColor(0u),

    SecondaryColor(1u),

    
    @DefaultCase
    Other(255u);


    companion object : EnumConversions<LedStatusGenericSettingColor>(entries.associateBy { it.value })
}
