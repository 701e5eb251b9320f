package com.poly.devicesdk.enum_

/**
 * No default entry; only bytes 0 and 1 are defined.
 */
@DecodableEnum(useDefaultCase = false)
enum class MicrophoneWearingCommandLocation(override val value: UByte) : EnumProtocol {

    OffCharger(0u),

    OnCharger(1u);


    companion object : EnumConversions<MicrophoneWearingCommandLocation>(entries.associateBy { it.value })
}
