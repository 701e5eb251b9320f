/*
 * Draws a tutorial user-guide button with a full ring around it, faded by the caller's alpha. It
 * reads the state's current interactions and draws nothing unless a user guide and a circle are
 * both set. The circle sets the button size and ring width, and the user guide sets the icon size.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.tutorials.syletia.SyleTiaState
import com.jalbebex.miriza.ui.shared.LensIcon
import com.jalbebex.miriza.ui.theme.chooseFabColor
import com.jalbebex.miriza.ui.theme.getLensDimens

@Composable
fun UserGuideOverlay(state: SyleTiaState, overlayAlpha: Float) {
    // Read before the early returns, so the string lookup runs on every call.
    val userGuideContentDescription = stringResource(R.string.tutorials_title)
    val interactions = state.currentInteractions() ?: return
    // Only checked for null here; its size is read again for the icon.
    interactions.userGuide ?: return
    val circle = interactions.circle ?: return
    Box(
        modifier = Modifier
            .fillMaxSize()
            .alpha(overlayAlpha),
        contentAlignment = Alignment.Center
    ) {
        val backgroundColor = chooseFabColor()
        // The circle's radius value is used directly as the button's size in dp.
        FloatingActionButton(
            modifier = Modifier
                .padding(getLensDimens().padding6)
                .size(circle.radius.dp)
                .semantics { contentDescription = userGuideContentDescription },
            onClick = {},
            backgroundColor = backgroundColor
        ) {
            LensIcon(
                iconResource = R.drawable.ic_icon_book_flip_page,
                modifier = Modifier.size(
                    width = interactions.userGuide.size.width.dp,
                    height = interactions.userGuide.size.height.dp
                )
            )
        }
        // Progress 1f draws a closed ring; with radius 56 and border 4, it fills a 60 dp box with
        // a 4 dp stroke.
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier.size(circle.radius.dp + circle.borderWidth.dp),
            color = state.iconColor,
            strokeWidth = circle.borderWidth.dp,
            strokeCap = StrokeCap.Round
        )
    }
}
