/*
 * Holds one swipe gesture: its angle, start and end points, and label text.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

data class Swipe(
    val degree: Float,
    val endPoint: EndPoint,
    val startPoint: StartPoint,
    val text: String
)
