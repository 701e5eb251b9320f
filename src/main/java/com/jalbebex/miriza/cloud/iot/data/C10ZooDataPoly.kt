/*
 * Nests the general, audio, call-control and wireless sections of one device payload; a section
 * missing from the JSON stays null.
 */
package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

data class C10ZooDataPoly (
    @SerializedName("general")
    val general: C10ZooDataGeneral? = null,
    @SerializedName("audio")
    val audio: C10ZooDataAudio? = null,
    @SerializedName("call_control")
    val callControl: C10ZooDataCallControl? = null,
    @SerializedName("wireless")
    val wireless: C10ZooDataWireless? = null
)
