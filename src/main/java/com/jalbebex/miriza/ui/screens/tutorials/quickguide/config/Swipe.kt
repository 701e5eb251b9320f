package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property carries its own name string in c_2, so renaming a property leaves that string
 * unchanged.
 */
data class Swipe(
    @c_2("degree")
    val degree: Float,
    @c_2("endPoint")
    val endPoint: Point,
    @c_2("startPoint")
    val startPoint: Point,
    @c_2("text")
    val text: String
)
