/*
 * Gson-mapped named value whose subsettings map string keys to string values.
 */
package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName

class VirtualPolyValue(
    @SerializedName("name")
    val name: String,
    @SerializedName("subsettings")
    val subsettings: Map<String, String>
)
