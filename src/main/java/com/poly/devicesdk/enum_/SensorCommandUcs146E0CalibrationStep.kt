/*
 * Declares no entries, so associateBy gives the companion an empty value map.
 */
package com.poly.devicesdk.enum_

enum class SensorCommandUcs146E0CalibrationStep(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<SensorCommandUcs146E0CalibrationStep>(entries.associateBy { it.value })
}
