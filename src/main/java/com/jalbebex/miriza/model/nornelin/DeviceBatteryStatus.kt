/*
 * Holds one device's battery and talk-time readings, plus a factory for a zeroed default.
 */
package com.jalbebex.miriza.model.nornelin

data class DeviceBatteryStatus(
    val numLevels: Int,
    val charging: Boolean,
    val minutesOfTalkTime: Int,
    val talkTimeIsHighEstimate: Boolean,
    val level: Int,
    val isAccuracyLost: Boolean
) {
    companion object {
        /**
         * Returns a new instance on each call, with every number 0 and every flag false.
         */
        fun empty(): DeviceBatteryStatus {
            return DeviceBatteryStatus(
                numLevels = 0,
                charging = false,
                minutesOfTalkTime = 0,
                talkTimeIsHighEstimate = false,
                level = 0,
                isAccuracyLost = false
            )
        }
    }
}
