package com.jalbebex.miriza.cloud.iot.data

/**
 * The kind of event a telemetry message to the IoT hub carries.
 */
enum class EventType(val value: String) {
    DEVICE_CONFIG_RECORD("DeviceConfigRecord"),
    DEVICE_INFO_STATE("DeviceInfoState"),
    DEVICE_INFO_UPDATE("DeviceInfoUpdate"),
    DEVICE_STATUS("DeviceStatus"),
    NETWORK_INFO("NetworkInfo"),
    PRIMARY_DEVICE_INFO("PrimaryDeviceInfo"),
    ZOO_ENTITY_UPDATE("ZooEntityUpdate")
}
