package com.jalbebex.miriza.findmydevice.store

/**
 * A row of `deviceLocations`; gpsCoordinates holds "latitude,longitude".
 */
data class DeviceLocationEntity(
    val deviceMacAddress: String,
    val timestamp: String,
    val gpsCoordinates: String,
    val accuracy: Double,
)
