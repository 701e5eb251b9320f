/*
 * Describes one image used in the fit test: where it loads from, its height, its position, and the
 * rotation applied to it.
 */
package com.jalbebex.miriza.ui.screens.tutorials.fittest.config

import com.google.gson.annotations.SerializedName

data class Accessory(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("height") val height: Float,
    @SerializedName("coordinate") val coordinate: Point,
    @SerializedName("rotationEffect") val rotationEffect: RotationEffect
)
