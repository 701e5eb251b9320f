package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName as c_2

/**
 * This is a plain class, so equality is by reference, not by name and subsettings.
 */
class VirtualPolyValue(
    @c_2("name")
    val name: String,
    @c_2("subsettings")
    val subsettings: Map<String, String>
)
