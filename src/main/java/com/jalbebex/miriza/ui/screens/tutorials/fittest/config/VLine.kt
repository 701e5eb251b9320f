/*
 * Describes the vLine by its height, integer width and position. Unlike Accessory, its
 * rotationEffect may be null, so readers must handle that case.
 */
package com.jalbebex.miriza.ui.screens.tutorials.fittest.config

import com.google.gson.annotations.SerializedName

data class VLine(
    @SerializedName("height") val height: Float,
    @SerializedName("width") val width: Int,
    @SerializedName("coordinate") val coordinate: Point,
    @SerializedName("rotationEffect") val rotationEffect: RotationEffect?
)
