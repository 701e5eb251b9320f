package com.jalbebex.miriza.persistence.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations pin the serialized keys, so renaming the properties leaves the
 * stored JSON unchanged.
 */
data class LocationInfo(
        @field:SerializedName("latitude")
        val latitude: Double,
        @field:SerializedName("longitude")
        val longitude: Double
)
