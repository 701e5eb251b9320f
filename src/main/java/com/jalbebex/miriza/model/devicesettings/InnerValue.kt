package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only type and value have no default; value accepts any non-null object.
 */
data class InnerValue(
    @c_2("type")
    val type: String,
    @c_2("format")
    val format: String? = null,
    @c_2("value")
    val value: Any,
    @c_2("bitLength")
    val bitLength: Int? = null,
    @c_2("bitOffset")
    val bitOffset: Int? = null,
    @c_2("index")
    val index: String? = null,
    @c_2("mask")
    val mask: String? = null
)
