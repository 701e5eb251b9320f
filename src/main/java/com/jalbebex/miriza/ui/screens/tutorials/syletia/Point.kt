package com.jalbebex.miriza.ui.screens.tutorials.syletia

/**
 * A walkthrough coordinate, in percent of the image size, relative to its centre.
 */
data class Point(
    val x: Float,
    val y: Float
)
