/*
 * Names the solid and flashing LED test modes as codes 0 and 1, with Other at 255 tagged
 * @DefaultCase, keyed by value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class LedManufacturingTestCommandMode(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    Solid(0u),

    Flash(1u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<LedManufacturingTestCommandMode>(entries.associateBy { it.value })
}
