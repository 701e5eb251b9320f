/*
 * Immutable value type grouping an animated point, a degree value and a point.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

data class Arrow(
    val animatedPoint: AnimatedPoint,
    val degree: Float,
    val point: Point
)
