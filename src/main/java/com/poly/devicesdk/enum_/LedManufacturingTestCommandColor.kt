/*
 * Names the LED test colors as byte codes 1 to 4, with Other at 255 tagged @DefaultCase; the
 * companion indexes entries by value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class LedManufacturingTestCommandColor(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    White(1u),

    Red(2u),

    Green(3u),

    Blue(4u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<LedManufacturingTestCommandColor>(entries.associateBy { it.value })
}
