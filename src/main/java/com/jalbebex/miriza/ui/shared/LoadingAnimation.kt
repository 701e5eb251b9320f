/*
 * Shows a looping Lottie logo loader centered in a Box, choosing the light or dark animation
 * resource from the current theme.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens

@Composable
fun LoadingAnimation(modifier: Modifier = Modifier) {
    // Without a caller-supplied modifier the loader fills the screen
    val defaultModifier = Modifier.fillMaxSize()
    // Comparing against the bare Modifier companion detects the default argument. Any
    // caller-supplied chain fully replaces the full-size default, so it gets no bottom padding
    // either.
    val finalModifier =
        if (modifier == Modifier) defaultModifier.padding(bottom = lensDimens.padding110) else modifier

    Box(modifier = finalModifier, contentAlignment = Alignment.Center) {
        LottieInfiniteAnimation(
            rawRes = if (LensAndroidTheme.isLight) R.raw.loader_logo_light else R.raw.loader_logo_dark,
            Modifier.size(lensDimens.loadingLottieSize)
        )
    }
}
