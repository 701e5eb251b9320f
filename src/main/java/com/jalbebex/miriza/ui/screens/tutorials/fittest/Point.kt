package com.jalbebex.miriza.ui.screens.tutorials.fittest

/**
 * A coordinate of the fit-test config, in percent of the image rect, relative to its center.
 */
data class Point(
    val x: Float,
    val y: Float
)
