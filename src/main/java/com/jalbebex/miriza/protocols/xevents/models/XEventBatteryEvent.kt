package com.jalbebex.miriza.protocols.xevents.models

import kotlin.math.abs

/**
 * Data class to decode a BATTERY xevent
 */
data class XEventBatteryEvent<T, V> (
        val bluetoothAddress: String,
        val numberOfLevels: Int,
        val isCharging: Boolean,
        val level: Int,
        val minutesOfTalkTime: Int,
        val isAccuracyLost: Boolean
): XEvent<T, V>(XEventType.BATTERY, bluetoothAddress) {

    companion object {
        /**
         * Decode [args] to a [XEventBatteryEvent]
         */
        fun getXEventBatteryEvent(bluetoothAddress: String, args: Array<Any>): XEventBatteryEvent<Any, Any> {
            // Positional order is level, level count, talk time, charging flag. Fewer than four
            // args or a non-Int element throws.
            val level = args[0] as Int
            val numberOfLevels = args[1] as Int
            val talkTime =  args[2] as Int
            val isCharging = args[3] as Int
            // A negative talk time marks a lost accuracy
            val isAccuracyLost = talkTime < 0

            // Only 1 means charging. Talk time is stored without sign, so -30 becomes 30 with
            // accuracy lost.
            return XEventBatteryEvent(bluetoothAddress, numberOfLevels, isCharging == 1, level, abs(talkTime), isAccuracyLost)
        }
    }
}
