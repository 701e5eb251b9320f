/*
 * Holds one swipe read from JSON by Gson: start and end points, a degree and a text, none
 * nullable.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.config

import com.google.gson.annotations.SerializedName

data class Swipe(
    @SerializedName("degree")
    val degree: Float,

    @SerializedName("endPoint")
    val endPoint: Point,

    @SerializedName("startPoint")
    val startPoint: Point,

    @SerializedName("text")
    val text: String
)
