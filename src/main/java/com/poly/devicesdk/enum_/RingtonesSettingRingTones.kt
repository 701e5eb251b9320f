/*
 * Value 0 turns the ring tone off; values 1 to 3 select RING_TONE0 to RING_TONE2, each one below
 * its value.
 */
package com.poly.devicesdk.enum_

enum class RingtonesSettingRingTones(override val value: Int) : NornelinEnum {
    RING_TONE_OFF(0),
    RING_TONE0(1),
    RING_TONE1(2),
    RING_TONE2(3),
    ;

    companion object : EnumConversions<RingtonesSettingRingTones>(entries.associateBy { it.value })
}
