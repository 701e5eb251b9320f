/*
 * Telemetry cloud message that wraps a device's config payload under fixed default labels.
 */
package com.jalbebex.miriza.cloud.iot.data

data class DeviceConfigRecord(
    val name: String = "LENS_APP",
    val appName: String = "OZ_APP",
    val type: String = "telemetry",
    val deviceId: String,
    val payload: DeviceConfigRecordPayload
) : CloudMessage()
