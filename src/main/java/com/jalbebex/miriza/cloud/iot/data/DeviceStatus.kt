/*
 * A CloudMessage carrying a DeviceStatusPayload; only payload has no default and must be passed.
 */
package com.jalbebex.miriza.cloud.iot.data

data class DeviceStatus(
        val name: String = "LENS_APP",
        val appName: String = "OZ_APP",
        val type: String = "telemetry",
        val payload: DeviceStatusPayload
) : CloudMessage()
