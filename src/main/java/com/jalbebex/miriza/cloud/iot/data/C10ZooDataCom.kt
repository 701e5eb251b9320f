/*
 * Wraps a single C10ZooDataPoly read by Gson from the JSON key "poly".
 */
package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

data class C10ZooDataCom (
    @SerializedName("poly")
    val poly: C10ZooDataPoly
)
