/*
 * Maps a CloudNetworkInfo onto the SDK's NetworkInfoInterfaceData, and the JvmName sets the Java
 * class name that holds this extension.
 */
@file:JvmName("CloudNetworkInfoKt")

package com.jalbebex.miriza.hubnative.cloudmanager

import com.jalbebex.miriza.cloud.iot.data.NetworkInfoInterfaceData

/**
 * Converts Cloud Library CloudNetworkInfo to SDK Models
 */
fun CloudNetworkInfo.createNetworkInfoData(): NetworkInfoInterfaceData {
    // The macAddress is not passed on, and ipAddress and subnet fill the IPv4 fields.
    return NetworkInfoInterfaceData(
        ipv4Address = ipAddress,
        ipv4Subnet = subnet,
        connectionType = networkType,
        connectionSpeed = connectionSpeed
    )
}
