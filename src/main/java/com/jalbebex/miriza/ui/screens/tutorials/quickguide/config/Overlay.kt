package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * One overlay image placed at a point; both fields are required.
 */
data class Overlay(
    @c_2("imageUrl") val imageUrl: String,
    @c_2("point") val point: Point
)
