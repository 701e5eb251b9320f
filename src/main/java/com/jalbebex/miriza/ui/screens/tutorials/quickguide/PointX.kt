package com.jalbebex.miriza.ui.screens.tutorials.quickguide

/**
 * A quick-guide coordinate, in percent of the image size, relative to its centre.
 */
data class PointX(
    val x: Float,
    val y: Float
)
