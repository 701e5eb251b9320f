/*
 * Cloud message carrying one payload; name, appName and type default to fixed strings, so callers
 * usually pass only payload.
 */
package com.jalbebex.miriza.cloud.iot.data

data class ZooEntityUpdate(
    val name: String = "LENS_APP",
    val appName: String = "OZ_APP",
    val type: String = "telemetry",
    val payload: ZooEntityUpdatePayload
) : CloudMessage()
