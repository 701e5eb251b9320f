/*
 * Groups ANC smart timer command values as UByte constants in a companion. The class is internal,
 * so they are visible only inside this module.
 */
package com.poly.devicesdk.enum_

/**
 * Define ANC timer command values.
 */
internal abstract class AncSmartTimerCommandDuration {

    companion object {

        val ANC_SMART_TIMER_DISABLED: UByte = 0x00u

        val ANC_SMART_TIMER_DURATION_4H: UByte = 0xF0u

        val ANC_SMART_TIMER_DURATION_2H: UByte = 0x78u

    }

}
