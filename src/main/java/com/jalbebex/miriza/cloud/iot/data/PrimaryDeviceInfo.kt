/*
 * A telemetry CloudMessage whose fields all have defaults, so PrimaryDeviceInfo() builds a
 * complete message.
 */
package com.jalbebex.miriza.cloud.iot.data

data class PrimaryDeviceInfo(
    val name: String = "LENS_APP",
    val appName: String = "OZ_APP",
    val type: String = "telemetry",
    val payload: PrimaryDeviceInfoPayload = PrimaryDeviceInfoPayload()
) : CloudMessage()
