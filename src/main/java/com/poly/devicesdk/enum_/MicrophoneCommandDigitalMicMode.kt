/*
 * Names the digital mic modes as codes 0 to 3, with Other at 255 tagged @DefaultCase; the
 * companion indexes entries by Int value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class MicrophoneCommandDigitalMicMode(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    NormalOperation(0u),

    TestMode(1u),

    Recording(2u),

    Recording2(3u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<MicrophoneCommandDigitalMicMode>(entries.associateBy { it.value })
}
