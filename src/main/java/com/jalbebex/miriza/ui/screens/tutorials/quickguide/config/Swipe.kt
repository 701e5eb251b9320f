package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName

/**
 * Each property carries its own name string in SerializedName, so renaming a property leaves that string
 * unchanged.
 */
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
