package com.jalbebex.miriza.cloud.iot.data

/**
 * Only deviceId is required; muted, battery and online (the phone's own status, which IotClient
 * sends) default to null, so any may be omitted.
 */
data class DeviceStatusEventData(
    val deviceId: String,
    val muted: Boolean? = null,
    val battery: Battery? = null,
    val online: Boolean? = null)
