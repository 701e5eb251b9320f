/*
 * Int-coded enum; the companion maps each constant's value to it, so EnumConversions can decode
 * values, bitmasks and arrays.
 */
package com.poly.devicesdk.enum_

enum class HeadsetButtonsPressedReportEventButtonIds(override val value: Int) : NornelinEnum {
    ;

    companion object :
        EnumConversions<HeadsetButtonsPressedReportEventButtonIds>(entries.associateBy { it.value })
}
