package com.jalbebex.miriza.ui.screens.tutorials.syletia

/**
 * The point an arrow hint moves to, in percent of the image size, relative to its centre.
 */
data class AnimatedPoint(
    val x: Float,
    val y: Float
)
