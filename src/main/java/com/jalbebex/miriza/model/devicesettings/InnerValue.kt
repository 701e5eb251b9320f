/*
 * Gson model of one typed payload field; value is untyped, and the format, bit position, index and
 * mask are all optional.
 */
package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName

/**
 * In PolyValue.capabilityValues, value holds text such as "0x11" or "4".
 */
data class InnerValue(
    @SerializedName("type")
    val type: String,
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("value")
    val value: Any,
    @SerializedName("bitLength")
    val bitLength: Int? = null,
    @SerializedName("bitOffset")
    val bitOffset: Int? = null,
    @SerializedName("index")
    val index: String? = null,
    @SerializedName("mask")
    val mask: String? = null
)
