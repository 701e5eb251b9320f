package com.jalbebex.miriza.ui.screens.tutorials.syletia

/**
 * A swipe hint's end point, in percent of the image size, relative to its centre.
 */
data class EndPoint(
    val x: Float,
    val y: Float
)
