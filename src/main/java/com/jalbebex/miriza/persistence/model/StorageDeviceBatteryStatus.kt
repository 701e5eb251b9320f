/*
 * Battery status snapshot in which every field is nullable, so any value may be absent.
 */
package com.jalbebex.miriza.persistence.model

data class StorageDeviceBatteryStatus(
        val level: Int?,
        val numLevels: Int?,
        val charging: Boolean?,
        val minutesOfTalkTime: Int?,
        val talkTimeIsHighEstimate: Boolean?,
        val isAccuracyLost: Boolean?
)
