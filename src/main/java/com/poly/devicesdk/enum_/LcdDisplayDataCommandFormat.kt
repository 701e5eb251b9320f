/*
 * Names the two display data formats as byte codes 0 and 1, with Other at 255 as the @DefaultCase
 * entry, indexed by value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class LcdDisplayDataCommandFormat(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    ICON_Format(0u),
    BITMAP_Format(1u),

    @DefaultCase
    Other(255u);


    companion object : EnumConversions<LcdDisplayDataCommandFormat>(entries.associateBy { it.value })
}
