/*
 * Event value for config records. Its eventTime defaults to the moment the object is constructed.
 */
package com.jalbebex.miriza.cloud.iot.data

import java.util.Date

data class DeviceConfigRecordValue(
        val eventdata: DeviceConfigRecordDataWrapper,
        val eventType: String = EventType.DEVICE_CONFIG_RECORD.value,
        val eventTime: Date = Date(),
        val eventVersion: String = "1.0.0"
)
