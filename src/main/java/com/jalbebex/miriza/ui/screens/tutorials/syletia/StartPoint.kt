package com.jalbebex.miriza.ui.screens.tutorials.syletia

/**
 * A swipe hint's start point, in percent of the image size, relative to its centre.
 */
data class StartPoint(
    val x: Float,
    val y: Float
)
