/*
 * Holds one arrow read from JSON by Gson, each field keyed by its @SerializedName name.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.config

import com.google.gson.annotations.SerializedName

data class Arrow(
    @SerializedName("animatedPoint")
    val animatedPoint: Point,

    @SerializedName("degree")
    val degree: Float,

    @SerializedName("point")
    val point: Point
)
