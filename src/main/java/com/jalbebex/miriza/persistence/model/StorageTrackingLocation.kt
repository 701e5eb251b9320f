/*
 * Holds one latitude and longitude pair as an immutable value with data-class equality.
 */
package com.jalbebex.miriza.persistence.model

data class StorageTrackingLocation(
        val latitude: Double,
        val longitude: Double
)
