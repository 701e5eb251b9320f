package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * overlays, swipe and buttonActions may be null; correctionOffset, point, scale cannot.
 */
data class Entry(
    @c_2("correctionOffset") val correctionOffset: CorrectionOffset,
    @c_2("overlays") val overlays: List<Overlay>?,
    @c_2("point") val point: Point,
    @c_2("scale") val scale: Float,
    @c_2("swipe") val swipe: Swipe?,
    @c_2("buttonActions") val buttonActions: List<ButtonAction>?
)
