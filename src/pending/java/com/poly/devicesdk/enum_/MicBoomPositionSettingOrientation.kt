package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class MicBoomPositionSettingOrientation(override val value: UByte) : EnumProtocol {

    /**
     * Right is 1 and Left 2; byte 0 has no entry.
     */
    Right(1u),

    Left(2u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<MicBoomPositionSettingOrientation>(entries.associateBy { it.value })
}
