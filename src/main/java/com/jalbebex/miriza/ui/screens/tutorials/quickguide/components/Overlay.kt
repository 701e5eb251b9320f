/*
 * Draws an overlay image at a point on the current page's device image, converting that point into
 * window coordinates from the page's measured bounds. The image is centred on the point and its
 * opacity is the inverse of animAlpha.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.Overlay
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.QuickGuideState
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.obtainOverlay
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.obtainOverlayColorFilter
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.toWindowOffset

// Returns null when the current page has no measured image bounds yet
@Composable
fun Overlay(quickGuideState: QuickGuideState, overlay: Overlay, animAlpha: Float) =
    quickGuideState.imageBoundsInWindow[quickGuideState.pagerState.currentPage]?.let { boundsInWindow ->
        Image(
            painter = painterResource(id = obtainOverlay()),
            contentDescription = stringResource(id = R.string.talkback_device_image),
            modifier = Modifier
                .width(82.dp)
                .offset { overlay.point.toWindowOffset(boundsInWindow) }
                .graphicsLayer {
                    // animAlpha 0 gives a fully opaque overlay, 1 hides it, and 0.25 gives 0.75
                    // opacity.
                    this.alpha = 1 - animAlpha
                    // Shifting by half the layer size puts the image's centre on the offset point
                    // instead of its top-left corner; an 82 dp wide image moves 41 dp left.
                    translationX = -size.width / 2
                    translationY = -size.height / 2
                }
            , colorFilter = obtainOverlayColorFilter()
        )
    }
