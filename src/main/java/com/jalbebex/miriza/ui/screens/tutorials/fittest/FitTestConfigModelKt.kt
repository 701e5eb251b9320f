@file:JvmName("FitTestConfigModelKt")

package com.jalbebex.miriza.ui.screens.tutorials.fittest

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

// Point coordinates are percentages of the rect size, relative to its center
fun Point.toOffset(rect: Rect) = Offset(
    rect.center.x + (rect.width / 100f) * this.x,
    rect.center.y + (rect.height / 100f) * this.y
)

/**
 * Scales a percentage of rect height: 25f in a 400-tall rect gives 100f.
 */
fun Float.heightIn(rect: Rect) = (rect.height / 100f) * this
