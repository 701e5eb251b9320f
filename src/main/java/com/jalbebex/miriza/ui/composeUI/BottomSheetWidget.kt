/*
 * Draws a sheet pinned to the parent's bottom edge whose height animates between two pixel heights
 * as the shared card state changes. BottomSheetWidget converts the bounds to Dp and builds a
 * Transition from cardState.value. calculateAnimatedHeight turns that transition into a height
 * using animateHeightChange, except when the minimum is NaN, where the sheet sizes to its content.
 */
package com.jalbebex.miriza.ui.composeUI

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalbebex.miriza.ui.theme.chooseDialogBackground
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.shadowColor
import com.jalbebex.miriza.util.shadow

/**
 * Length of each collapse or expand tween, in milliseconds.
 */
private const val ANIMATION_DURATION_MILLIS = 500

@Composable
fun BoxScope.BottomSheetWidget(
    modifier: Modifier = Modifier,
    minHeight: Float,
    maxHeight: Float,
    contentPadding: PaddingValues,
    cardState: MutableState<BottomSheetCardState>,
    backgroundColor: Color = chooseDialogBackground(),
    content: @Composable ColumnScope.() -> Unit
) {
    // Heights arrive in pixels and the density scope converts them, e.g. 300f at density 2 becomes
    // 150.dp; a NaN minimum becomes Dp.Unspecified instead.
    with(LocalDensity.current) {
        val minHeightDp = if (minHeight.isNaN()) Dp.Unspecified else minHeight.toDp()
        val maxHeightDp = maxHeight.toDp()

        // When cardState.value changes, the next recomposition retargets this transition, which
        // restarts the height animation.
        val transition = updateTransition(cardState.value, label = "")

        // Top padding leaves room for the shadow above the sheet, and only the top corners are
        // rounded. heightIn after the animated height keeps the final size within the min and max
        // bounds.
        Box(
            modifier = Modifier
                .padding(top = lensDimens.bottomSheetShadowHeight)
                .shadow(
                    shadowColor,
                    lensDimens.bottomSheetBorderRadius,
                    lensDimens.bottomSheetBlurRadius
                )
                .background(backgroundColor, shape = RoundedCornerShape(topStart = lensDimens.bottomSheetRadius, topEnd = lensDimens.bottomSheetRadius, bottomEnd = 0.dp, bottomStart = 0.dp))
                .align(Alignment.BottomCenter)
                .calculateAnimatedHeight(transition, minHeightDp, maxHeightDp)
                .heightIn(minHeightDp, maxHeightDp),
            contentAlignment = Alignment.TopStart
        )
        {
            // The caller's modifier goes on this Column, not the outer Box, and animateContentSize
            // smooths size changes of the content itself.
            Column(
                modifier = modifier.animateContentSize().padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                content()
            }
        }
    }
}

fun Modifier.calculateAnimatedHeight(
    transition: Transition<BottomSheetCardState>,
    minHeightDp: Dp,
    maxHeightDp: Dp
): Modifier = composed {
    // Dp.Unspecified holds a NaN value, so this catches a NaN minimum; the height then follows the
    // content rather than the card state.
    if (minHeightDp.value.isNaN()) {
        this
            .height(Dp.Unspecified)
            .animateContentSize()
    } else {
        this.height(
            animateHeightChange(transition, minHeightDp, maxHeightDp)
        )
    }
}

@Composable
private fun animateHeightChange(
    transition: Transition<BottomSheetCardState>,
    minHeight: Dp,
    maxHeight: Dp
): Dp {
    val height by transition.animateDp(transitionSpec = { tween(ANIMATION_DURATION_MILLIS) },
        label = ""
    ) { cardState ->
        when (cardState) {
            // Only COLLAPSED maps to the minimum; every other state expands to the maximum.
            BottomSheetCardState.COLLAPSED -> minHeight
            else -> maxHeight
        }
    }

    return height
}
