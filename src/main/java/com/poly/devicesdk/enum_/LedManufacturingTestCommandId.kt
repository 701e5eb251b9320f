/*
 * Names the buttons and LED bar segments for a manufacturing LED test by one-byte code, indexed by
 * Int value in the companion.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class LedManufacturingTestCommandId(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    MuteButton(1u),

    VolumeUpButton(2u),

    VolumeDownButton(3u),

    EndCallButton(4u),

    TransferButton(5u),

    LeftBar1Left(6u),

    LeftBar2Left(7u),

    LeftBar3Left(8u),

    LeftBar1Right(9u),

    LeftBar2Right(10u),

    LeftBar3Right(11u),

    RightBar1Left(12u),

    RightBar2Left(13u),

    RightBar3Left(14u),

    RightBar1Right(15u),

    RightBar2Right(16u),

    RightBar3Right(17u),

    AllButtonsAndLeds(18u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<LedManufacturingTestCommandId>(entries.associateBy { it.value })
}
