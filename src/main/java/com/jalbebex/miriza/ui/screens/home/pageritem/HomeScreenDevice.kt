/*
 * Draws a device image box that fades and shrinks as an animation percentage grows, and supplies a
 * tint filter for disconnected devices.
 */
package com.jalbebex.miriza.ui.screens.home.pageritem

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import devicelist.HubDevice
import com.jalbebex.miriza.ui.theme.getLensDimens
import com.jalbebex.miriza.ui.theme.homeImageDimColor

@Composable
fun HomeScreenDevice(
    device : HubDevice,
    animatedPercent: Int,
    scale: Float = 1.0f // 1.0f = 100%
) {
    // Inverts the animation progress: animatedPercent 0 gives full opacity and size, 100 gives
    // zero opacity and zero size, so callers are expected to pass 0 to 100.
    val percent = 100 - animatedPercent

    val alpha = Modifier.alpha(percent.toFloat() / 100f)

    val dimens = getLensDimens()

    // Size shrinks along with the fade-out percentage
    val width = (dimens.deviceImageWidth / 100f) * percent.toFloat() * scale
    // With deviceImageHeight 200 and animatedPercent 25, percent is 75, so height is 150 times
    // scale.
    val height = (dimens.deviceImageHeight / 100f) * percent.toFloat() * scale

    Column(
        modifier = alpha.width(width).height(height),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Crossfade(
            targetState = device,
            content = {
            })
    }
}

@Composable
private fun colorFilter(connected : Boolean) : ColorFilter? {
    if (!connected) {
        // Dims the image of a disconnected device
        return ColorFilter.tint(homeImageDimColor, BlendMode.DstIn)
    }

    return null
}
