/*
 * Names calibration start and stop as codes 1 and 2, with Other at 255 tagged @DefaultCase, keyed
 * by value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class MicCalibrationCommand(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    Start(1u),

    Stop(2u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<MicCalibrationCommand>(entries.associateBy { it.value })
}
