/*
 * A height and width pair, read by UserGuide for its size.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

data class Size(
    val height: Float,
    val width: Float,
)
