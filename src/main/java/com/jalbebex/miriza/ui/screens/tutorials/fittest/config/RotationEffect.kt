/*
 * Describes a rotation that goes from initialAngle to finalAngle around anchorCoordinate; both
 * Accessory and VLine use this shape.
 */
package com.jalbebex.miriza.ui.screens.tutorials.fittest.config

import com.google.gson.annotations.SerializedName

data class RotationEffect(
    @SerializedName("anchorCoordinate") val anchorCoordinate: Point,
    @SerializedName("initialAngle") val initialAngle: Float,
    @SerializedName("finalAngle") val finalAngle: Float
)
