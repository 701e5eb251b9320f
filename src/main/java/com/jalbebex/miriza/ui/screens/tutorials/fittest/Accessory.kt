/*
 * Describes an accessory image by its source, height, position and rotation settings.
 */
package com.jalbebex.miriza.ui.screens.tutorials.fittest

data class Accessory(
    val imageUrl: String,
    val height: Float,
    val coordinate: Point,
    val rotationEffect: RotationEffect
)
