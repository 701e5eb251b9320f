package com.jalbebex.miriza.ui.screens.tutorials.fittest.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * No range or order between initialAngle and finalAngle is enforced here.
 */
data class RotationEffect(
    @c_2("anchorCoordinate") val anchorCoordinate: Point,
    @c_2("initialAngle") val initialAngle: Float,
    @c_2("finalAngle") val finalAngle: Float
)
