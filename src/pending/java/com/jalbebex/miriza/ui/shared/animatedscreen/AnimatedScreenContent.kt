/*
 * Fades onboarding titles, descriptions and a progress bar in and out as pages scroll. Each public
 * entry point turns its input (a screen offset, a pager state, or a ready-made percent plus a
 * settled flag) into a visibility value with calculatePageChangePercent. It then hands that value
 * to AnimateView, which either passes it straight through or replaces it with its own 0-to-1 fade.
 * The value reaches Title, Description or the progress bar as an alpha that also drives padding or
 * vertical offset.
 */
package com.jalbebex.miriza.ui.shared.animatedscreen

import androidx.annotation.StringRes
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import com.jalbebex.miriza.hubnative.devicemanager.HubDeviceType
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.util.calculateOffsetFractionForPage
import kotlin.math.abs
import kotlin.math.max

@Composable
fun AnimatedScreenContent(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = lensTextSize.regularText.fontSize,
    screen: AnimatedScreen,
    screenOffset: Float,
    deviceType: HubDeviceType,
) {
    // One percent is computed and shared by title and description, so both fade together for the
    // same offset.
    val percent = calculatePageChangePercent(screenOffset)
    AnimateTitle(screen.title, percent, screenOffset == 0f)
    Spacer(Modifier.height(lensDimens.onboardTitleBottomPadding))
    AnimateDescription(
        modifier,
        fontSize,
        stringResource(screen.getDescription(deviceType == HubDeviceType.Earbud)),
        percent,
        screenOffset == 0f
    )
}

@Composable
fun AnimateDescription(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = lensTextSize.regularText.fontSize,
    screen: AnimatedScreen,
    screenOffset: Float,
    deviceType: HubDeviceType
) {
    AnimateDescription(
        modifier = modifier,
        fontSize = fontSize,
        description = stringResource(screen.getDescription(deviceType == HubDeviceType.Earbud)),
        percent = calculatePageChangePercent(screenOffset),
        animateShow = screenOffset == 0f
    )
}

@Composable
fun AnimateDescription(
    modifier: Modifier,
    fontSize: TextUnit = lensTextSize.regularText.fontSize,
    @StringRes description: Int,
    screenOffset: Float
) {
    AnimateDescription(
        modifier = modifier,
        fontSize = fontSize,
        description = stringResource(description),
        percent = calculatePageChangePercent(screenOffset),
        animateShow = screenOffset == 0f
    )
}

@Composable
fun AnimateDescription(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = lensTextSize.regularText.fontSize,
    description: String,
    screenOffset: Float
) {
    AnimateDescription(
        modifier = modifier,
        fontSize = fontSize,
        description = description,
        percent = calculatePageChangePercent(screenOffset),
        animateShow = screenOffset == 0f
    )
}

@Composable
fun AnimateDescription(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = lensTextSize.regularText.fontSize,
    description: String,
    pagerState: PagerState
) {
    // The offset for the pager's current page is treated like screenOffset, so zero means the
    // pager has settled on that page.
    val offset = calculateOffsetFractionForPage(pagerState, pagerState.currentPage)
    AnimateDescription(
        modifier = modifier,
        fontSize = fontSize,
        description = description,
        percent = calculatePageChangePercent(offset),
        animateShow = offset == 0f
    )
}

@Composable
fun AnimateDescription(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = lensTextSize.regularText.fontSize,
    description: String,
    percent: Float,
    animateShow: Boolean
) {
    AnimateView(percent, animateShow) {
        Description(modifier, fontSize, description, it)
    }
}

@Composable
fun AnimateProgressBar(
    progress: Int,
    progressBarColor: Color,
    screenOffset: Float
) {
    AnimateView(calculatePageChangePercent(screenOffset), screenOffset == 0f) {
        // The top padding shrinks as the bar becomes visible: at alpha 0.5 it is half of
        // padding16, and at full visibility it is zero.
        val padding = lensDimens.padding16 * (1 - it)
        // The integer progress is eased toward its new value rather than jumping, independent of
        // the fade.
        val animatedProgress by animateFloatAsState(
            targetValue = progress.toFloat(),
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
        )
        LinearProgressIndicator(
            progress = animatedProgress / 100,
            modifier = Modifier
                .height(lensDimens.progressBarHeight)
                .fillMaxWidth()
                .alpha(it)
                .padding(top = padding),
            color = progressBarColor,
            backgroundColor = Color.LightGray
        )
    }
}

/*
 * Toggle the visibility of this view on and off
 * Updates the value by percent so it can be mixed with other effects like scrolling and animate start/end
 */
@Composable
private fun AnimateView(
    percent: Float,
    animateShow: Boolean,
    content: @Composable (Float) -> Unit
) {
    // This holds the percent from the previous composition, so a jump from fully hidden straight
    // to settled can be told apart from a gradual scroll back.
    var previousAlpha by remember { mutableStateOf(0f) }
    // While this is true, the scroll percent is ignored and the running fade owns the alpha.
    var isAnimating by remember { mutableStateOf(false) }
    when {
        // The fade starts only when the page is settled (percent 1, animateShow) and the last seen
        // percent was 0. On first composition at offset 0, previousAlpha is still 0, so the
        // content fades in. Scrolling back through 0.6, 0.8 and so on does not trigger it.
        percent == 1f && animateShow && previousAlpha == 0f || isAnimating -> {
            isAnimating = true
            // This state and the effect below live inside this branch, so they are dropped when it
            // is left and a later entry restarts the fade from 0.
            var alpha by remember { mutableStateOf(0f) }
            LaunchedEffect(Unit) {
                animate(initialValue = 0f, targetValue = 1f, block = { value, velocity ->
                    alpha = value
                    if (value == 1f) isAnimating = false
                })
            }
            content(alpha)
        }
        // Whenever the first branch is not taken, isAnimating is false, so this branch always runs
        // in that case.
        !isAnimating -> {
            content(percent)
        }
    }
    // This is recorded after the branch choice, so the check above always compares against the
    // prior composition's percent.
    previousAlpha = percent
}

@Composable
private fun Description(
    modifier: Modifier,
    fontSize: TextUnit,
    description: String,
    alpha: Float
) {
    val padding16 = lensDimens.padding16
    // The text sits lower the more transparent it is: at alpha 0.6 it is shifted down 0.4 ×
    // padding16, and at alpha 1 it has no shift.
    val translate = padding16 * (1 - alpha)
    LensTextField(
        modifier = modifier
            .alpha(alpha)
            .padding(bottom = padding16)
            .graphicsLayer { translationY = translate.toPx() },
        fontSize = fontSize,
        textAlign = TextAlign.Center,
        text = description
    )
}

@Composable
fun AnimateTitle(title: String, pagerState: PagerState, modifier: Modifier = Modifier) {
    val offset = calculateOffsetFractionForPage(pagerState, pagerState.currentPage)
    AnimateTitle(title, calculatePageChangePercent(offset), offset == 0f, modifier)
}

@Composable
fun AnimateTitle(screen: AnimatedScreen, screenOffset: Float) {
    AnimateTitle(screen.title, calculatePageChangePercent(screenOffset), screenOffset == 0f)
}

@Composable
fun AnimateTitle(title: Int, percent: Float, animateShow: Boolean) {
    AnimateTitle(stringResource(title), percent, animateShow)
}

@Composable
fun AnimateTitle(title: String, percent: Float, animateShow: Boolean, modifier: Modifier = Modifier) {
    AnimateView(percent, animateShow) {
        Title(title, it, modifier)
    }
}

@Composable
private fun Title(title: String, alpha: Float, modifier: Modifier) {
    LensTextField(
        modifier = modifier
            .padding(horizontal = lensDimens.padding14)
            .alpha(alpha),
        fontSize = lensTextSize.largeText.fontSize,
        fontWeight = FontWeight.Black,
        textAlign = TextAlign.Center,
        text = title
    )
}

/**
 * Visibility falls twice as fast as the offset and is clamped at 0. An offset of 0.2 gives 0.6,
 * and any offset with magnitude 0.5 or more gives 0. The sign is ignored, so scrolling either way
 * fades alike.
 */
private fun calculatePageChangePercent(screenOffset: Float): Float = when (screenOffset) {
    0f -> 1f
    else -> max(0f, 1 - (abs(screenOffset) * 2))
}

@Preview
@Composable
fun AnimatedTitlePreview() {
    LensAndroidTheme(false) {
        // With offset 0 on first composition, this preview shows the fade-in path of AnimateView.
        AnimatedScreenContent(screen = AnimatedScreen.Screen1, screenOffset = 0f, deviceType = HubDeviceType.Earbud)
    }
}

@Preview
@Composable
fun AnimatedTitleDarkPreview() {
    LensAndroidTheme(true) {
        // An offset of 0.2 renders title and description at percent 0.6, the mid-scroll state.
        AnimatedScreenContent(screen = AnimatedScreen.Screen1, screenOffset = 0.2f, deviceType = HubDeviceType.Earbud)
    }
}

@Preview
@Composable
fun AnimatedDescriptionPreview() {
    LensAndroidTheme(false) {
        AnimatedScreenContent(screen = AnimatedScreen.Screen2, screenOffset = 0f, deviceType = HubDeviceType.Earbud)
    }
}

@Preview
@Composable
fun AnimatedDescriptionDarkPreview() {
    LensAndroidTheme(true) {
        AnimatedScreenContent(screen = AnimatedScreen.Screen1, screenOffset = 0.2f, deviceType = HubDeviceType.Earbud)
    }
}
