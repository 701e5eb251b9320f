package com.jalbebex.miriza.cloud.iot.data

/**
 * The kind of entity a device info connection leads to.
 */
enum class EntityType(val value: String) {
    APPLICATION("Application"),
    DEVICE("Device"),
    USER("User")
}
