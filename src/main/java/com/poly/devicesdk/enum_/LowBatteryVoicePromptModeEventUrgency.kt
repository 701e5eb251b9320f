/*
 * Names the one-time and periodic low-battery prompt urgencies as codes 1 and 2; no entry is
 * tagged @DefaultCase.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = false)
enum class LowBatteryVoicePromptModeEventUrgency(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    OneTime(1u),

    Periodically(2u);


    companion object : EnumConversions<LowBatteryVoicePromptModeEventUrgency>(entries.associateBy { it.value })
}
