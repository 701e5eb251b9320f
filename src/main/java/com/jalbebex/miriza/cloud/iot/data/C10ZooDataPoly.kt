package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each section defaults to null, so a payload may carry any subset of the four.
 */
data class C10ZooDataPoly (
    @c_2("general")
    val general: C10ZooDataGeneral? = null,
    @c_2("audio")
    val audio: C10ZooDataAudio? = null,
    @c_2("call_control")
    val callControl: C10ZooDataCallControl? = null,
    @c_2("wireless")
    val wireless: C10ZooDataWireless? = null
)
