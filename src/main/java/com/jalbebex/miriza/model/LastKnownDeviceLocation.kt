/*
 * Holds one latitude and longitude pair, compared and hashed by value.
 */
package com.jalbebex.miriza.model

data class LastKnownDeviceLocation(
        val latitude: Double,
        val longitude: Double
)
