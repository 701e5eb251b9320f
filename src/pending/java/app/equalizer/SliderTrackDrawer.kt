/*
 * Supplies a slider track composable: a full-width Spacer whose height comes from the theme
 * dimensions. Its drawing is replaced entirely by SliderProgressDrawer, so the default Spacer
 * content never draws.
 */
package app.equalizer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import app.theme.currentDimensions

/** The track for slider */
internal fun SliderTrack(
    activeColor: Color,
    inactiveColor: Color,
): @Composable (SliderState) -> Unit = { sliderState ->
    val dimensions = currentDimensions()
    Spacer(
        Modifier.fillMaxWidth().height(dimensions.sliderTrackHeight).drawWithContent(
            remember(activeColor, inactiveColor, sliderState) {
                // The remember keys rebuild the draw lambda only when a colour or the state object
                // changes. Value changes are read at draw time, so they cause a redraw, not a
                // recomposition.
                SliderProgressDrawer(
                    activeColor = activeColor,
                    inactiveColor = inactiveColor,
                    sliderState = sliderState,
                )
            }
        )
    )
}
