/*
 * Side tone levels are 0 for low, 1 for medium and 2 for high, keyed by value for the companion.
 */
package com.poly.devicesdk.enum_

enum class SideToneSettingLevel(override val value: Int) : NornelinEnum {
    SIDE_TONE_LOW(0),
    SIDE_TONE_MEDIUM(1),
    SIDE_TONE_HIGH(2),
    ;

    companion object : EnumConversions<SideToneSettingLevel>(entries.associateBy { it.value })
}
