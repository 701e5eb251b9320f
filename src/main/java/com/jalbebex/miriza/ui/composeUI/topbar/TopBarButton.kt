/*
 * Draws the top bar's leading button for a given TopBarType. The three drawer and back types get
 * an animated menu-to-back Lottie icon, WITH_CLOSE_ICON gets a close IconButton, and the types
 * with no icon throw. The Lottie asset is picked by light or dark theme. Its playback speed is
 * reset from the type on every recomposition. The remembered flags sit outside the when, so they
 * survive when the type switches between branches.
 */
package com.jalbebex.miriza.ui.composeUI.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.shared.LensIcon
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.util.addTestTag

@Composable
fun TopBarButton(
    modifier: Modifier = Modifier,
    action: () -> Unit,
    topBarType: TopBarType
) {
    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            if (LensAndroidTheme.isLight) R.raw.menu_to_back_light else R.raw.menu_to_back_dark
        )
    )

    val playLottie = remember { mutableStateOf(true) }

    // Used as the animation speed; a negative value plays the animation backwards
    val progress = remember { mutableStateOf(1f) }
    val instantAnimation = remember { mutableStateOf(false) }

    if(topBarType == TopBarType.WITH_DRAWER_ICON){
        // A negative speed plays the single iteration in reverse, so the icon settles on the menu
        // end of the menu-to-back animation.
        progress.value = -1f
    } else if(topBarType == TopBarType.WITH_DRAWER_BACK_ICON ||
        topBarType == TopBarType.WITH_BACK_ICON){
        // instantAnimation is true right after the close icon was shown, so a speed of 100
        // finishes the back transition almost at once instead of animating it.
        progress.value = if(instantAnimation.value) {
            100f
        } else {
            1f
        }
    }

    // With iterations = 1 the animation plays once and holds its end frame.
    // ignoreSystemAnimatorScale keeps the speed independent of the device's animator duration
    // setting.
    val progressLottie by animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = playLottie.value,
        speed = progress.value,
        iterations = 1,
        ignoreSystemAnimatorScale = true,
    )

    when (topBarType) {
        TopBarType.WITH_DRAWER_ICON, TopBarType.WITH_DRAWER_BACK_ICON, TopBarType.WITH_BACK_ICON -> {
            LottieAnimation(
                composition = composition.value,
                progress = progressLottie,
                modifier = modifier
                    .size(lensDimens.padding50)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Clearing the flag makes later transitions play at normal speed again.
                        instantAnimation.value = false
                        playLottie.value = true
                        action()
                    }
            )
        }
        TopBarType.WITH_CLOSE_ICON -> {
            val icon = R.drawable.ic_close_light

            if (TopBarType.WITH_CLOSE_ICON == topBarType) {
                val iconButtonLabel = stringResource(id = R.string.talkback_close_icon)
                IconButton(
                    modifier = modifier.semantics {
                        // Gives accessibility services a spoken label, since the icon has no text.
                        contentDescription = iconButtonLabel
                    },
                    onClick = action,
                ) {
                    // This runs while the close content is composed. It leaves the remembered flag
                    // set, so a later switch to a back type jumps straight to the back frame.
                    instantAnimation.value = true
                    LensIcon(
                        iconResource = icon,
                        modifier = modifier.addTestTag("Icon $iconButtonLabel"))
                }
            } else throw IllegalStateException("No Icon!")
        }
        // These types have no button, so callers must not render TopBarButton for them or
        // composition throws.
        TopBarType.NO_TOP_BAR -> throw IllegalStateException("No Icon!")
        TopBarType.NO_ICON -> throw IllegalStateException("No Icon!")
    }
}

@Preview
@Composable
fun TopBarButtonWithBackIconPreview() {
    // A light theme selects the light Lottie asset.
    LensAndroidTheme(darkTheme = false) {
        TopBarButton(
            action = {},
            topBarType = TopBarType.WITH_DRAWER_BACK_ICON
        )
    }
}

@Preview
@Composable
fun TopBarButtonWithCloseIconPreview() {
    LensAndroidTheme(darkTheme = false) {
        TopBarButton(
            action = {},
            topBarType = TopBarType.WITH_CLOSE_ICON
        )
    }
}
