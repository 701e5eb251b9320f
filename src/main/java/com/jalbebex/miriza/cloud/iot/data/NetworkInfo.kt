/*
 * A CloudMessage that carries a NetworkPayload, with name, app name and "telemetry" type filled by
 * default.
 */
package com.jalbebex.miriza.cloud.iot.data

data class NetworkInfo(
    val name: String = "LENS_APP",
    val appName: String = "OZ_APP",
    val type: String = "telemetry",
    val payload: NetworkPayload
) : CloudMessage()
