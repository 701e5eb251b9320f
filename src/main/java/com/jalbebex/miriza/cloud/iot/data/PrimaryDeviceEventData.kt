/*
 * Holds identity data for the host device and app. Fixed product fields are vals, and
 * device-specific fields are vars left empty or null to be filled in later. The GMT offset is
 * computed from the system zone each time an instance is built without one.
 */
package com.jalbebex.miriza.cloud.iot.data

import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.abs
import kotlin.math.floor

/**
 * Builds an offset as sign, two-digit hours and two-digit minutes. The zone is the device's
 * default time zone, so UTC yields "+00:00".
 */
private fun defaultOffsetGmt(): String {
    // The offset is whole minutes ahead of UTC, so a zone west of UTC gives a negative value.
    val offset = ZonedDateTime.now(ZoneId.systemDefault()).offset.totalSeconds / 60
    val sign = if (offset < 0) "-" else "+"
    val offsetMinutes = abs(offset)
    // Example: an offset of -330 gives sign "-", hours 5 padded to "05" and minutes "30", so
    // "-05:30".
    val hours = floor(offsetMinutes.toDouble() / 60).toInt().run {
        if (this < 10) "0$this" else "$this"
    }
    val minutes = (offsetMinutes % 60).run {
        if (this < 10) "0$this" else "$this"
    }
    return "$sign$hours:$minutes"
}

data class PrimaryDeviceEventData(
    var hardwareModel: String = "",
    var hardwareRevision: String = "",
    val productFamily: String = "Lens Mobile",
    val productName: String = "Acme Lens Android",
    val productId: String = "lens-mobile-android",
    var macAddress: String? = null,
    val manufacturer: String = "Acme",
    val offsetGMT: String = defaultOffsetGmt(),
    var serialNumber: String = "",
    var softwareBuild: String = "",
    var softwareRelease: String = "",
    val hostOS: String = "Android",
    var hostOSVersion: String = "",
    var hostOSBuild: String = "",
    var hostHardware: String = "",
    val proxyAgent: String = "com.acme.lens.proxy.agent.lens.mobile.android",
    var proxyAgentVersion: String = "",
    var proxyAgentId: String = ""
)
