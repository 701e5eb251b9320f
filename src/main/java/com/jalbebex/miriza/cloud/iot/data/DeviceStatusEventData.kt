package com.jalbebex.miriza.cloud.iot.data

/**
 * Only deviceId is required; muted and battery default to null, so either may be omitted.
 */
data class DeviceStatusEventData(
    val deviceId: String,
    val muted: Boolean? = null,
    val battery: Battery? = null)
