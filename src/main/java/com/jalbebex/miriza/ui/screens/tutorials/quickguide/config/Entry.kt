/*
 * Describes how an interaction begins: a point with a scale and a correction offset. Overlays,
 * swipe and buttonActions are optional and may each be null.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName

data class Entry(
    @SerializedName("correctionOffset") val correctionOffset: CorrectionOffset,
    @SerializedName("overlays") val overlays: List<Overlay>?,
    @SerializedName("point") val point: Point,
    @SerializedName("scale") val scale: Float,
    @SerializedName("swipe") val swipe: Swipe?,
    @SerializedName("buttonActions") val buttonActions: List<ButtonAction>?
)
