/*
 * Gson-bound pair of title and button text, read by their JSON keys.
 */
package com.jalbebex.miriza.ui.screens.settings.data

import com.google.gson.annotations.SerializedName

data class PowerCycleRequired(
    @SerializedName("title") val title: String,
    @SerializedName("buttonText") val buttonText: String
)
