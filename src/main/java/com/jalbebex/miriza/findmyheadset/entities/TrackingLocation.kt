package com.jalbebex.miriza.findmyheadset.entities

/**
 * A phone location reported while find-my-headset tracks, in degrees.
 */
data class TrackingLocation(
        val latitude: Double,
        val longitude: Double
)
