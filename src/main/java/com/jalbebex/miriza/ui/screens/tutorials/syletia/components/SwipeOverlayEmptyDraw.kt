/*
 * No-op draw lambda: it takes a DrawScope and renders nothing.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.ui.graphics.drawscope.DrawScope

internal val swipeOverlayEmptyDraw = { _: DrawScope ->
    // Draws nothing
}
