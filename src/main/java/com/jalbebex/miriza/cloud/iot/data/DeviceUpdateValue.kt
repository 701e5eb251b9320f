/*
 * Pairs device info update event data with a DEVICE_INFO_UPDATE event type and version "0.0.1" by
 * default.
 */
package com.jalbebex.miriza.cloud.iot.data

data class DeviceUpdateValue (
    val eventData: DeviceInfoUpdateEventData,
    val eventType: String = EventType.DEVICE_INFO_UPDATE.value,
    val eventVersion: String = "0.0.1"
)
