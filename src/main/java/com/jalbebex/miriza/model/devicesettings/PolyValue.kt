package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName as c_2

/**
 * payload is non-null and defaults to an empty list when omitted.
 */
data class PolyValue(
    @c_2("name")
    val name: String,
    @c_2("payload")
    val payload: List<InnerValue> = emptyList()
)
