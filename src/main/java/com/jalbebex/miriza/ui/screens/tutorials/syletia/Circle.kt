/*
 * Immutable value holding a circle's radius, border width and filled and animated flags.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

data class Circle(
    val animated: Boolean,
    val borderWidth: Float,
    val filled: Boolean,
    val radius: Float
)
