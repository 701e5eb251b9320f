package com.jalbebex.miriza.ui.screens.tutorials.fittest.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike VLine, rotationEffect here is required and never null.
 */
data class Accessory(
    @c_2("imageUrl") val imageUrl: String,
    @c_2("height") val height: Float,
    @c_2("coordinate") val coordinate: Point,
    @c_2("rotationEffect") val rotationEffect: RotationEffect
)
