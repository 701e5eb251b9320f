/*
 * Pairs DeviceInfoStateEventData with an event type from EventType.DEVICE_INFO_STATE and a fixed
 * version, both overridable.
 */
package com.jalbebex.miriza.cloud.iot.data

data class DeviceStateValue(
        val eventData: DeviceInfoStateEventData,
        val eventType: String = EventType.DEVICE_INFO_STATE.value,
        val eventVersion: String = "0.0.1"
)
