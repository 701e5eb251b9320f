/*
 * Supplies the float animation spec for a QuickGuideState transition. It ignores the segment and
 * returns the same 500 millisecond tween with default easing for every change of state.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer

private object TitleAnimSpec :
    (Transition.Segment<QuickGuideState>, Composer, Int) -> FiniteAnimationSpec<Float> {

    override fun invoke(
        segment: Transition.Segment<QuickGuideState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        return tween(durationMillis = 500)
    }
}
