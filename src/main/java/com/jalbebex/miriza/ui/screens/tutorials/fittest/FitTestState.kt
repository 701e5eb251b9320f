/*
 * Bundles the config and icon color with nullable, reassignable image bounds in the parent.
 */
package com.jalbebex.miriza.ui.screens.tutorials.fittest

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color

data class FitTestState(
    val config: FitTestConfigModel,
    var imageBoundsInParent: Rect?,
    val iconColor: Color,
)
