/*
 * No entries are declared, leaving the companion's value-keyed map empty.
 */
package com.poly.devicesdk.enum_

enum class PSensorCalibrationCommandDistance(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<PSensorCalibrationCommandDistance>(entries.associateBy { it.value })
}
