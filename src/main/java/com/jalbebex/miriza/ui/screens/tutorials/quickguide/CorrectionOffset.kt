package com.jalbebex.miriza.ui.screens.tutorials.quickguide

/**
 * An entry's offset correction, in percent of the image size.
 */
data class CorrectionOffset(
    val x: Float,
    val y: Float
)
