/*
 * Names power-state exception reasons by byte code, with Other at 255 tagged @DefaultCase and all
 * entries indexed by value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class InvalidPowerStateExceptionReason(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    CriticalPower(1u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<InvalidPowerStateExceptionReason>(entries.associateBy { it.value })
}
