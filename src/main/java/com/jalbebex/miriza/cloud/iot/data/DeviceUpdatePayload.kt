/*
 * Wraps a device info update value, with attr and version defaulting unless the caller supplies
 * others.
 */
package com.jalbebex.miriza.cloud.iot.data

data class DeviceUpdatePayload (
    val attr: String = "hubv3",
    val version: String = "0.0.1",
    val value: DeviceUpdateValue
)
