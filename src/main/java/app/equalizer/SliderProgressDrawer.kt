/*
 * Draws a slider track as two pills with the corner radius set to half the height. The whole track
 * is drawn in activeColor, then a left-aligned part is drawn over it in inactiveColor, its width
 * being value times width. For example, a value of 0.25 on a 200 px track covers 50 px.
 */
package app.equalizer

import androidx.compose.material3.SliderState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal fun SliderProgressDrawer(
    activeColor: Color,
    inactiveColor: Color,
    sliderState: SliderState,
): ContentDrawScope.() -> Unit = {
    val cornerSize = size.height / 2f
    drawRoundRect(
        color = activeColor,
        cornerRadius = CornerRadius(cornerSize, cornerSize)
    )
    val progressTrackSize = sliderState.value * size.width
    drawRoundRect(
        color = inactiveColor,
        size = Size(progressTrackSize, size.height),
        cornerRadius = CornerRadius(cornerSize, cornerSize)
    )
}
