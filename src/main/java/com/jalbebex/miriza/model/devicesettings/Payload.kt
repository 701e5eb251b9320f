/*
 * Gson-mapped record for one named, typed payload entry, whose bit length, bit offset and index
 * stay null unless supplied.
 */
package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("bitLength")
    val bitLength: Int? = null,
    @SerializedName("bitOffset")
    val bitOffset: Int? = null,
    @SerializedName("index")
    val index: String? = null
)
