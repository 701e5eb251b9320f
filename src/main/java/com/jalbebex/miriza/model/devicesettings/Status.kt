/*
 * Gson-mapped result pairing an id with a success flag.
 */
package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("id") val id: String,
    @SerializedName("success") val success: Boolean
)
