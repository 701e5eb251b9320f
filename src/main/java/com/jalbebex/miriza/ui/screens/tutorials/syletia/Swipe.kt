/*
 * Describes a swipe interaction as a start point, an end point, a degree value and label text.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

data class Swipe(
    val degree: Float,
    val endPoint: EndPoint,
    val startPoint: StartPoint,
    val text: String,
)
