package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName as c_2

/**
 * Carries only the id and a success flag, with no error detail.
 */
data class Status(
    @c_2("id") val id: String,
    @c_2("success") val success: Boolean
)
