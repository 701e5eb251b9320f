/*
 * Maps the wireless section of a device payload, covering Bluetooth and trusted-device keys, from
 * snake_case JSON names via Gson.
 */
package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

/**
 * Each field is a nullable String defaulting to null, so an absent key reads as null.
 */
data class C10ZooDataWireless (
    @SerializedName("bluetooth")
    val bluetooth: String? = null,
    @SerializedName("clear_trusted_devices")
    val clearTrustedDevices: String? = null,
    @SerializedName("connection_indication")
    val connectionIndication: String? = null,
    @SerializedName("bluetooth_streaming")
    val bluetoothStreaming: String? = null,
    @SerializedName("secure_bluetooth")
    val secureBluetooth: String? = null,
    @SerializedName("exclusive_connection")
    val exclusiveConnection: String? = null
)
