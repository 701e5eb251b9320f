package com.jalbebex.miriza.ui.screens.tutorials.fittest

/**
 * Rotation about an anchor point, going from initialAngle to finalAngle.
 */
data class RotationEffect(
    val anchorCoordinate: Point,
    val initialAngle: Float,
    val finalAngle: Float
)
