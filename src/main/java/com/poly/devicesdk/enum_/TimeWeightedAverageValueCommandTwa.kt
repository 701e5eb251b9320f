/*
 * 0 is TWA_OFF; 1 and 2 select TWA80D_B and TWA85D_B, keyed by value for the companion.
 */
package com.poly.devicesdk.enum_

enum class TimeWeightedAverageValueCommandTwa(override val value: Int) : NornelinEnum {
    TWA_OFF(0),
    TWA80D_B(1),
    TWA85D_B(2),
    ;

    companion object : EnumConversions<TimeWeightedAverageValueCommandTwa>(entries.associateBy { it.value })
}
