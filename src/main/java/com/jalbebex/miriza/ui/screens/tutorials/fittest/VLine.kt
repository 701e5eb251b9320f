package com.jalbebex.miriza.ui.screens.tutorials.fittest

/**
 * Sizes and places a VLine; its width is an Int, while its height is a Float.
 */
data class VLine(
    val height: Float,
    val width: Int,
    val coordinate: Point
)
