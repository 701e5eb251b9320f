/*
 * Wraps a DeviceStatusValue with the same attr and version defaults as DeviceStatePayload.
 */
package com.jalbebex.miriza.cloud.iot.data

data class DeviceStatusPayload(
        val attr: String = "hubv3",
        val version: String = "0.0.1",
        val value: DeviceStatusValue
)
