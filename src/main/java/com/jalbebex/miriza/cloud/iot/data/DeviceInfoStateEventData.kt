package com.jalbebex.miriza.cloud.iot.data

/**
 * Data format of the device info state message interface entity.
 */
data class DeviceInfoStateEventData(
    val entities: List<DeviceInfoStateEntity>,
)
