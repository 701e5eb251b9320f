/*
 * Pairs device status event data with a DEVICE_STATUS event type and version "0.0.1" unless
 * overridden.
 */
package com.jalbebex.miriza.cloud.iot.data

data class DeviceStatusValue (
    val eventData: DeviceStatusEventData,
    val eventType: String = EventType.DEVICE_STATUS.value,
    val eventVersion: String = "0.0.1"
)
