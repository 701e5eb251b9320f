/*
 * Primary-device info event whose three fields all default, giving version 1.0.0 unless
 * overridden.
 */
package com.jalbebex.miriza.cloud.iot.data

data class PrimaryDeviceInfoValue(
    val eventdata: PrimaryDeviceEventData = PrimaryDeviceEventData(),
    val eventType: String = EventType.PRIMARY_DEVICE_INFO.value,
    val eventVersion: String = "1.0.0",
)
