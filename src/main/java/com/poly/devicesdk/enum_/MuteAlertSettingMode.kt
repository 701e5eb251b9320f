/*
 * Names the mute alert modes as codes 0 to 7, with Other at 255 as the @DefaultCase entry; toInt
 * on the UByte keeps 255 as 255, not a negative number.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class MuteAlertSettingMode(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    Off(0u),

    Binary(1u),

    Periodic10sec(2u),

    Periodic5sec(3u),

    Periodic3sec(4u),

    Periodic1secMaxTwice(5u),

    PeriodicShortBeepMaxTwice(6u),

    Autoset(7u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<MuteAlertSettingMode>(entries.associateBy { it.value })
}
