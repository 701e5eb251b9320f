package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * mutable and readable default to true when omitted; options may be null, not just empty.
 */
data class CloudDeviceSetting(
    @c_2("globalId")
    val globalId: String,
    @c_2("valueName")
    val valueName: String,
    @c_2("mutable")
    val mutable: Boolean = true,
    @c_2("readable")
    val readable: Boolean = true,
    @c_2("status")
    val status: String,
    @c_2("options")
    val options: List<String>?
)
