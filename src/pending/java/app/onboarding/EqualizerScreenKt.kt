/*
 * Draws a column of five horizontal bars, each a full-width track with a filled part and a small
 * marker, both placed by one animated fraction. Each EqualizerBar keeps its own fraction and,
 * whenever animate changes, drives it to its entry of barHeights or back to 0f.
 */
package app.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.devicecontent.SupportTheme
import com.google.android.gms.internal.measurement.b4_2
import v1.o0_2

/**
 * One bar per entry; each value is the fraction of the width the filled part reaches, not a
 * height.
 */
val barHeights = listOf(0.75f, 0.5f, 0.4f, 0.5f, 0.9f)

@Composable
fun EqualizerScreen(animate: Boolean) {
    Column(
        modifier = q8.d_2.s(Modifier, "onboarding_screen_equalizer_animation"),
        verticalArrangement = e0.m_2.c,
        horizontalAlignment = o1.d_2.B,
    ) {
        // The spacers before and after each bar leave two spacingSmall gaps between neighbouring
        // bars.
        barHeights.forEach { targetFraction ->
            Spacer(
                modifier = Modifier.height(SupportTheme.dimens.spacingSmall),
            )
            EqualizerBar(
                targetFraction = targetFraction,
                animate = animate,
            )
            Spacer(
                modifier = Modifier.height(SupportTheme.dimens.spacingSmall),
            )
        }
    }
}

@Composable
fun EqualizerBar(
    targetFraction: Float,
    animate: Boolean,
) {
    // Starts at 0f and is kept across recompositions by remember, so the bars begin empty.
    val animationAmount = remember { u.d_2.a(0f) }
    // Keyed on animate, so the block restarts only when animate flips, not on every recomposition.
    LaunchedEffect(key1 = animate) {
        animationAmount.m(if (animate) targetFraction else 0f)
    }
    // The track and the Row are stacked in this Box, so the marker is drawn over the bar.
    Box(
        contentAlignment = o1.d_2.t,
    ) {
        Box(
            modifier = androidx.compose.foundation.a.a(
                b4_2.j(d_2.v(Modifier.fillMaxWidth(1f)), m0.i_2.a()),
                SupportTheme.trackColor,
                o0_2.a,
            ),
            contentAlignment = o1.d_2.p,
        ) {
            // Filled part of the bar, sized by the animated fraction
            Box(
                modifier = androidx.compose.foundation.a.a(
                    b4_2.j(
                        (Modifier.fillMaxWidth(animationAmount.e())).height(SupportTheme.dimens.equalizerBarHeight),
                        m0.i_2.a(),
                    ),
                    if (!SupportTheme.LocalDarkTheme.current) v1.r_2.b else v1.r_2.e,
                    o0_2.a,
                ),
            )
        }
        // With a fraction of 0.75, the spacer weights are 0.751 and 0.251, so the marker sits
        // about three quarters across, at the end of the filled part.
        Row(
            horizontalArrangement = e0.m_2.a,
            verticalAlignment = o1.d_2.y,
        ) {
            // Small offset keeps both weights above zero
            Spacer(modifier = Modifier.weight(animationAmount.e() + 0.001f, true))
            Box(
                modifier = androidx.compose.foundation.a.a(
                    b4_2.j(d_2.o(Modifier, SupportTheme.dimens.spacingSmall), m0.i_2.a()),
                    if (!SupportTheme.LocalDarkTheme.current) v1.r_2.b else v1.r_2.e,
                    o0_2.a,
                ),
            )
            Spacer(modifier = Modifier.weight(1 - animationAmount.e() + 0.001f, true))
        }
    }
}
