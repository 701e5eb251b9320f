package com.jalbebex.miriza.cloud.iot.data

/**
 * How one entity in a device info message is connected to another: the phone to its headset over
 * Bluetooth, a headset to its peer, the phone to the signed-in user.
 */
enum class DeviceProtocol(val value: String) {
    AUTH("Auth"),
    BLUETOOTH("Bluetooth"),
    PEER("Peer")
}
