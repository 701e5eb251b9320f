/*
 * Names the right and left boom orientations as codes 1 and 2, with Other at 255 as @DefaultCase,
 * indexed by value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class MicBoomPositionSettingOrientation(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    Right(1u),

    Left(2u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<MicBoomPositionSettingOrientation>(entries.associateBy { it.value })
}
