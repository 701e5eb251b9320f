/*
 * Shows the fit test screen for one device, picked by its pid, and draws it from the FitTestState
 * held by StartFitTestViewModel. StartFitTestScreen looks up the device once. If it is not found,
 * the screen sends the user to a not-connected dialog; otherwise it shows MainContent and starts
 * the test. MainContent stacks a title, an image, a status area, an animated description and
 * bottom buttons. TestStatus, Description and StickyBottomContent each switch on state.stage, so
 * one stage picks the icons, the texts and the actions together. The buttons reach the view model
 * only through the start and stop lambdas passed down from the screen.
 */
package com.jalbebex.miriza.ui.screens.fittest

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.provider.DevicesListProvider
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.isPortrait
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimateDescription
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimateTitle
import com.jalbebex.miriza.ui.shared.annotation.AllDevicesPreview
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.chooseTextColor
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.ui.theme.primary
import com.jalbebex.miriza.viewmodel.StartFitTestViewModel
import kotlinx.coroutines.launch

/**
 * Radius of the solid core in Canvas pixels; the animated ring grows from this value to twice it.
 */
const val ANIMATED_CIRCLE_INIT_RADIUS = 20f
/**
 * Length in milliseconds of one grow-and-fade cycle of the rings.
 */
const val CIRCLE_ANIM_DURATION = 2000
/**
 * Length in milliseconds of the description fade-in that runs on each stage change.
 */
const val DESCRIPTION_ANIM_DURATION = 500

@Composable
fun StartFitTestScreen(
    navController: NavController,
    viewModel: StartFitTestViewModel,
    devicePid: String,
    devicesListProvider: DevicesListProvider
) {
    // Reading the view model's state through delegation makes a change of stage recompose the
    // screen.
    val state by viewModel.state
    // The remember has no keys, so the lookup runs once when the screen enters composition and
    // later changes to devicesState do not redo it. The device matches when the string form of its
    // parent's pid equals devicePid.
    val device = remember { devicesListProvider.devicesState.value.firstOrNull { it.parentDevice?.pid.toString() == devicePid } }

    // With no matching device the effect runs once: it pops this screen first, so the
    // DeviceNotConnected dialog is pushed onto the stack below where this screen was.
    if (device == null) {
        LaunchedEffect(Unit) {
            navController.popBackStack()
            navigateLens(navController = navController, Dialog.DeviceNotConnected.routeId)
        }
    } else {
        // Both lambdas capture device.uniqueId, which the null check above makes non-null.
        MainContent(
            state,
            navController,
            { viewModel.start(device.uniqueId) },
            { viewModel.stop() },
        )
        // Keyed on Unit, so the test starts once per entry into composition; recompositions do not
        // restart it, and later runs only come from the Retry button.
        LaunchedEffect(Unit) {
            viewModel.start(device.uniqueId)
        }
    }
}

@Composable
private fun MainContent(
    state: FitTestState, controller: NavController,
    startTest: () -> Unit,
    stopTest: () -> Unit,
) {
    LensScreen(isFullScreen = true) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = lensDimens.padding48),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Weighted spacers share the leftover height in the ratio of their weights. This top
            // one is also clamped between the minimum and the full top bar height.
            Spacer(modifier = Modifier
                .weight(lensDimens.weight2)
                .heightIn(min = lensDimens.minTopBarHeightDp, max = lensDimens.topBarHeight))
            Title()
            Spacer(modifier = Modifier.weight(lensDimens.weight05))
            Image()
            // The weight gives the status area its own share of height, which AnimatedCircle fills
            // through fillMaxSize.
            Box(modifier = Modifier.weight(lensDimens.weight2)) {
                TestStatus(state)
            }
            Description(state)
            Spacer(modifier = Modifier.weight(lensDimens.weight1))
            StickyBottomContent(controller, state, startTest, stopTest)
        }
    }
}

@Composable
private fun Title() {
    // Alpha is fixed at 1, so the title is shown fully with no fade.
    AnimateTitle(text = stringResource(id = R.string.tutorials_fit_test), alpha = 1f, alignCentered = true, modifier = Modifier.fillMaxWidth())
}

@Composable
private fun Image() {
    val painter = painterResource(id = R.drawable.img_voyager_60_two_earbuds_light)
    // A portrait image is capped at a quarter of the screen height; any other shape is capped only
    // by the full height. For example, on an 800 dp tall screen a portrait image gets at most 200
    // dp.
    val imageSizeFraction = if(isPortrait(painter.intrinsicSize)) 0.25f
    else 1f
    val imageHeight = (LocalConfiguration.current.screenHeightDp * imageSizeFraction).dp
    // The width is capped at a theme-defined fraction of the screen width.
    val imageWidth = (LocalConfiguration.current.screenWidthDp * lensDimens.maxImageHorizontalFraction).dp
    Box(contentAlignment = Alignment.Center) {
        Image(
            painter = painter,
            contentDescription = stringResource(id = R.string.talkback_device_image),
            modifier = Modifier
                .widthIn(max = imageWidth)
                .heightIn(max = imageHeight)
        )
    }
}

@Composable
fun TestStatus(state: FitTestState) {
    // Binding stage lets the Bad branch read its type through a smart cast.
    when (val stage = state.stage) {
        FitTestStage.Start -> AnimatedCircle()
        // Cancelled shows the plain icons and no text, because both labels default to empty
        // strings.
        FitTestStage.Cancelled -> EarbudIndicators(R.drawable.ic_l,R.drawable.ic_r)
        FitTestStage.Success->
            EarbudIndicators(
                R.drawable.ic_l_green,
                R.drawable.ic_r_green,
                leftText = stringResource(R.string.fit_test_good),
                rightText = stringResource(R.string.fit_test_good)
            )
        is FitTestStage.Bad -> {
            // The failing side gets the yellow icon and the passing side the green one; the labels
            // below follow the same pairing.
            val (leftIcon, rightIcon) = when (stage.type) {
                BadType.LEFT -> R.drawable.ic_l_yellow to R.drawable.ic_r_green
                BadType.RIGHT -> R.drawable.ic_l_green to R.drawable.ic_r_yellow
                BadType.BOTH -> R.drawable.ic_l_yellow to R.drawable.ic_r_yellow
            }
            val (leftText, rightText) = when (stage.type) {
                BadType.LEFT -> R.string.fit_test_fail to R.string.fit_test_good
                BadType.RIGHT -> R.string.fit_test_good to R.string.fit_test_fail
                BadType.BOTH -> R.string.fit_test_fail to R.string.fit_test_fail
            }
            EarbudIndicators(
                leftIcon, rightIcon,
                leftText = stringResource(leftText),
                rightText = stringResource(rightText)
            )
        }
        // Failed marks both sides yellow with the error label.
        FitTestStage.Failed ->
            EarbudIndicators(
                R.drawable.ic_l_yellow,
                R.drawable.ic_r_yellow,
                leftText = stringResource(R.string.fit_test_error),
                rightText = stringResource(R.string.fit_test_error)
            )
    }
}

@Composable
fun AnimatedCircle() {
    // Both Animatables are remembered, so they keep their progress across recompositions. They
    // start at the core radius and full opacity.
    val radius = remember { Animatable(ANIMATED_CIRCLE_INIT_RADIUS) }
    val alpha = remember { Animatable(1f) }

    // Grow the rings while fading them out, repeating for as long as the test runs
    LaunchedEffect(radius, alpha) {
        // Each animateTo with infiniteRepeatable suspends forever, so the two must run in separate
        // launches. Called one after the other, the fade would never start. Leaving composition,
        // for example when the stage changes, cancels both.
        launch {
            // The radius runs from 20 to 40 over 2000 ms, then jumps back to 20 and repeats.
            radius.animateTo(
                targetValue = ANIMATED_CIRCLE_INIT_RADIUS * 2,
                animationSpec = infiniteRepeatable(tween(durationMillis = CIRCLE_ANIM_DURATION))
            )
        }
        launch {
            alpha.animateTo(
                targetValue = 0f,
                animationSpec = infiniteRepeatable(tween(durationMillis = CIRCLE_ANIM_DURATION))
            )
        }
    }
    Canvas(
        modifier = Modifier.fillMaxSize()
    ) {
        // The halo radius is (r − 20) × 20, so it widens from 0 to 400 px during each cycle. At r
        // = 30 it is 200 px. Its alpha is 8% of the fading alpha.
        drawCircle(
            color = primary,
            radius = (radius.value - ANIMATED_CIRCLE_INIT_RADIUS) * ANIMATED_CIRCLE_INIT_RADIUS,
            center = center,
            alpha =  alpha.value * 0.08f
        )
        // This ring sits 25 px inside the ring drawn next and reaches 15 px when r is 40.
        drawCircle(
            color = primary,
            radius = radius.value - 25f,
            center = center,
            alpha = alpha.value,
        )
        // The outer ring follows the animated radius directly and fades with it.
        drawCircle(
            color = primary,
            radius = radius.value,
            center = center,
            alpha = alpha.value,
        )
        // No alpha is passed, so the core stays opaque. Drawn last, it covers the rings at the
        // center.
        drawCircle(
            color = primary,
            radius = ANIMATED_CIRCLE_INIT_RADIUS,
            center = center
        )
    }
}

/**
 * Three equal spacers surround the two icon-and-label columns, so the gaps before, between and
 * after them are the same.
 */
@Composable
fun EarbudIndicators(
    @DrawableRes leftIcon: Int,
    @DrawableRes rightIcon: Int,
    leftText: String = "",
    rightText: String = ""
) {
    Row (
        modifier = Modifier.padding(top = lensDimens.padding10)
    ) {
        Spacer(modifier = Modifier.weight(lensDimens.weight05))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A null contentDescription marks the icons as decorative for accessibility services.
            Image(
                painter = painterResource(leftIcon),
                contentDescription = null
            )
            LensTextField(
                modifier = Modifier.padding(lensDimens.padding20),
                fontSize = lensTextSize.regularText.fontSize,
                fontWeight = FontWeight.Bold,
                text = leftText,
                color = chooseTextColor(),
            )
        }
        Spacer(modifier = Modifier.weight(lensDimens.weight05))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(rightIcon),
                contentDescription = null
            )
            LensTextField(
                modifier = Modifier.padding(lensDimens.padding20),
                fontSize = lensTextSize.regularText.fontSize,
                fontWeight = FontWeight.Bold,
                text = rightText,
                color = chooseTextColor(),
            )
        }
        Spacer(modifier = Modifier.weight(lensDimens.weight05))
    }
}

@Composable
private fun Description(state: FitTestState) {
    // Failed reuses the text that Bad with type BOTH shows.
    val descriptionText = when (val stage = state.stage) {
        FitTestStage.Cancelled -> stringResource(id = R.string.fit_test_canceled)
        is FitTestStage.Bad -> when (stage.type) {
            // The one-earbud string is a format string, and the localized word for left or right
            // is passed in as its argument.
            BadType.LEFT -> stringResource(id = R.string.fit_test_failed_one_earbud, stringResource(id = R.string.fit_test_left))
            BadType.RIGHT -> stringResource(id = R.string.fit_test_failed_one_earbud, stringResource(id = R.string.fit_test_right))
            BadType.BOTH -> stringResource(id = R.string.fit_test_failed_any_earbud)
        }
        FitTestStage.Start -> stringResource(id = R.string.fit_test_performing)
        FitTestStage.Success -> stringResource(id = R.string.fit_test_success)
        FitTestStage.Failed -> stringResource(id = R.string.fit_test_failed_any_earbud)
    }

    // Alpha starts at 0, so the first text fades in rather than appearing at once.
    val alpha = remember { Animatable(0f) }
    // Keyed on the stage, so every stage change restarts the fade. The zero-length tween snaps
    // alpha back to 0 first, so the new text always fades in from invisible, even after an earlier
    // fade has finished. A stage change during a fade cancels that fade and starts over.
    LaunchedEffect(state.stage) {
        alpha.animateTo(0f, animationSpec = tween(durationMillis = 0))
        alpha.animateTo(1f, animationSpec = tween(durationMillis = DESCRIPTION_ANIM_DURATION))
    }
    AnimateDescription(
        text = descriptionText,
        alignCentered = true,
        alpha = alpha.value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = lensDimens.padding16)
    )
}

@Composable
private fun StickyBottomContent(
    controller: NavController,
    state: FitTestState,
    startTest: () -> Unit,
    stopTest: () -> Unit,
) {
    // Every non-Start, non-Success stage offers Cancel, which pops the screen, and Retry, which
    // runs startTest again.
    when (state.stage) {
        FitTestStage.Cancelled, is FitTestStage.Bad, FitTestStage.Failed ->
            Row (modifier = Modifier.padding(top = lensDimens.padding16, bottom = lensDimens.padding50)) {
                ActionButton(onClick = { controller.popBackStack() }, title = stringResource(id = R.string.cancel), isPrimary = false)
                Spacer(modifier = Modifier.width(lensDimens.padding20))
                ActionButton(onClick = { startTest() }, title = stringResource(id = R.string.retry))
        }
        // While the test runs, Cancel calls stopTest and keeps the user on this screen.
        FitTestStage.Start ->
            ActionButton(
                onClick = { stopTest() },
                modifier = Modifier.padding(top = lensDimens.padding16, bottom = lensDimens.padding50),
                title = stringResource(id = R.string.cancel),
            )
        // After success, Done leaves the screen without starting or stopping anything.
        FitTestStage.Success ->
            ActionButton(
                onClick = { controller.popBackStack() },
                modifier = Modifier.padding(top = lensDimens.padding16, bottom = lensDimens.padding50),
                title = stringResource(id = R.string.done),
            )
    }
}

@AllDevicesPreview
@Composable
fun StartFitTestScreenPreview() {
    val context = LocalContext.current
    // A bare NavController is built from the context, since the preview only passes it down.
    val controller = NavController(context)
    // Night mode is read by masking uiMode and comparing it with UI_MODE_NIGHT_YES, so the theme
    // matches the preview's configuration.
    val isDarkMode = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    LensAndroidTheme(isDarkMode) {
        Surface {
            // The preview shows a default FitTestState with start and stop callbacks that do
            // nothing.
            MainContent(FitTestState(), controller, {}, {})
        }
    }
}
