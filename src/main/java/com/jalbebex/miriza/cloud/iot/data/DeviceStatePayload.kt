/*
 * Wraps a DeviceStateValue; attr and version default to fixed strings.
 */
package com.jalbebex.miriza.cloud.iot.data

data class DeviceStatePayload(
        val attr: String = "hubv3",
        val version: String = "0.0.1",
        val value: DeviceStateValue
)
