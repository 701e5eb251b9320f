package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Single-field wrapper that carries the com payload.
 */
data class ZooDataInput (
    @c_2("com")
    val com: C10ZooDataCom
)
