/*
 * Names the engineering LED command ids as byte codes 0 to 3, with Other at 255 as the
 * @DefaultCase entry; the companion maps each Int value to its entry.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class LedStatusEngineeringCommandId(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    EngineeringLedStateDefault(0u),

    EngineeringDefaultMute(1u),

    EngineeringLineDefaultLine(2u),

    EngineeringLedLen(3u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<LedStatusEngineeringCommandId>(entries.associateBy { it.value })
}
