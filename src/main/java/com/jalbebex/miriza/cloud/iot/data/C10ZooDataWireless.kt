package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * As in the general section, every value is an optional string; null means the entry was not
 * supplied.
 */
data class C10ZooDataWireless (
    @c_2("bluetooth")
    val bluetooth: String? = null,
    @c_2("clear_trusted_devices")
    val clearTrustedDevices: String? = null,
    @c_2("connection_indication")
    val connectionIndication: String? = null,
    @c_2("bluetooth_streaming")
    val bluetoothStreaming: String? = null,
    @c_2("secure_bluetooth")
    val secureBluetooth: String? = null,
    @c_2("exclusive_connection")
    val exclusiveConnection: String? = null
)
