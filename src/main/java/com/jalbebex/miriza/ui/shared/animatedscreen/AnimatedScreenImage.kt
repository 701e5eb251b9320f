/*
 * Shows a screen's looping Lottie animation in a box of theme height, then a spacer whose height
 * depends on device length and font scaling.
 */
package com.jalbebex.miriza.ui.shared.animatedscreen

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbebex.miriza.ui.shared.LottieInfiniteAnimation
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens

@Composable
fun AnimatedScreenImage(@RawRes lottieImage: Int) {
    Box(
        modifier = Modifier.height(lensDimens.lottieHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        LottieInfiniteAnimation(lottieImage)
    }
    // Only a long device with unscaled fonts gets lottieBottomPadding; a long device with scaled
    // fonts gets padding12.
    if(LensAndroidTheme.isLongDevice && !LensAndroidTheme.isFontScaled) {
        Spacer(modifier = Modifier.height(lensDimens.lottieBottomPadding))
    } else {
        Spacer(modifier = Modifier.height(lensDimens.padding12))
    }
}
