/*
 * Gson fills the single com property from the JSON key "com".
 */
package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

data class ZooDataInput (
    @SerializedName("com")
    val com: C10ZooDataCom
)
