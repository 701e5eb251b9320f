/*
 * Places one image, given by its URL, at a given point.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName

data class Overlay(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("point") val point: Point
)
