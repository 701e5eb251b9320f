package com.jalbebex.miriza.persistence.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The JsonFieldName annotations pin the serialized keys, so renaming the properties leaves the
 * stored JSON unchanged.
 */
data class LocationInfo(
        @field:JsonFieldName("latitude")
        val latitude: Double,
        @field:JsonFieldName("longitude")
        val longitude: Double
)
