/*
 * Start state of an interaction; overlays and swipe are nullable, so readers must handle their
 * absence.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

data class Entry(
    val correctionOffset: CorrectionOffset,
    val overlays: List<Overlay>?,
    val point: PointX,
    val scale: Float,
    val swipe: Swipe?
)
