package com.jalbebex.miriza.ui.screens.tutorials.fittest.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * rotationEffect is nullable, so callers must handle a line without rotation.
 */
data class VLine(
    @c_2("height") val height: Float,
    @c_2("width") val width: Int,
    @c_2("coordinate") val coordinate: Point,
    @c_2("rotationEffect") val rotationEffect: RotationEffect?
)
