/*
 * Shows the fit test intro screen and sends the user on to the test or to a "not connected"
 * dialog. FitTestScreen asks the view model for its config and shows a bare LensScreen with only
 * the top bar until the config is non-null. MainContent then lays out a title, an ear image with
 * an animated earbud overlay, a subtitle, a description and a start button. Image and
 * FitTestOverlay share one remembered FitTestState: Image writes the laid-out image bounds into
 * it, and FitTestOverlay positions everything as percentages of those bounds.
 */
package com.jalbebex.miriza.ui.screens.tutorials.fittest

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.gson.Gson
import com.jalbebex.miriza.R
import com.jalbebex.miriza.provider.DevicesListProvider
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.isPortrait
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimateDescription
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimateTitle
import com.jalbebex.miriza.ui.shared.annotation.AllDevicesPreview
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.primary
import com.jalbebex.miriza.viewmodel.FitTestViewModel
import kotlinx.coroutines.launch

@Composable
fun FitTestScreen(
    navController: NavController,
    viewModel: FitTestViewModel,
    devicesListProvider: DevicesListProvider,
    devicePid: String
) {
    // Keyed on Unit, so initConfig runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.initConfig() }

    val config = viewModel.config.value

    if (config != null) {
        MainContent(config) {
            val devices = devicesListProvider.devicesState.value
            // The pid goes through a string template, so a device with no parentDevice yields the
            // text "null" and matches only a devicePid of "null".
            val currentDevice = devices.firstOrNull {
                "${it.parentDevice?.pid}" == devicePid
            }

            // The matched pid is forwarded unchanged as ARG_DEVICE_PID so the next screen can find
            // the same device.
            if (currentDevice != null) navController.navigateLens(
                Screen.StartFitTest.routeId,
                hashMapOf("ARG_DEVICE_PID" to devicePid)
            ) else {
                navController.navigateLens(Dialog.DeviceNotConnected.routeId)
            }
        }
    } else LensScreen(showTopBar = true)
}

//region private composables

@Composable
private fun MainContent(config: FitTestConfigModel, onStartClicked: () -> Unit) {
    // remember has no key, so this FitTestState is built from the first config only and the same
    // instance lives across recompositions, which lets Image and FitTestOverlay exchange bounds
    // through it.
    val state by remember { mutableStateOf(FitTestState(config, null, primary)) }

    LensScreen(showTopBar = true) {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = lensDimens.padding48),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // Leftover height is shared among the spacers by weight 2 : 0.5 : 0.5 : 1, and this
            // top spacer is also clamped between the minimum and full top bar heights.
            Spacer(Modifier.weight(2f).heightIn(
                min = lensDimens.minTopBarHeightDp,
                max = lensDimens.topBarHeight)
            )
            Title(state)
            Spacer(modifier = Modifier.weight(.5f))
            Image(state)
            Spacer(modifier = Modifier.weight(.5f))
            Subtitle(state)
            Description(state)
            Spacer(Modifier.weight(1f))
            StickyBottomContent(onStartClicked)
        }
    }
}

@Composable
private fun Image(state: FitTestState) {
    val imageRes = painterResource(id = R.drawable.fit_test_ear_light)
    // If isPortrait reports the drawable's intrinsic size as portrait, the image is capped at 40%
    // of screen height, otherwise at full height; on an 800dp screen that is 320dp versus 800dp.
    val imageMaxHeight = if (isPortrait(imageRes.intrinsicSize)) 0.4f else 1f
    val imageMaxHeightDp = LocalConfiguration.current.screenHeightDp * imageMaxHeight
    val parentMaxWidthDp = LocalConfiguration.current.screenWidthDp *
            lensDimens.maxImageHorizontalFraction

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(lensDimens.maxImageVerticalFraction),
        contentAlignment = BiasAlignment(-0.36f,  0f)
    ) {
        Image(
            painter = imageRes,
            contentDescription = stringResource(R.string.talkback_device_image),
            modifier = Modifier
                .widthIn(max = parentMaxWidthDp.dp)
                .heightIn(max = imageMaxHeightDp.dp)
                .onGloballyPositioned { coordinates ->
                    state.imageBoundsInParent = coordinates.boundsInParent()
                }
        )
        FitTestOverlay(state)
    }
}

@Composable
fun FitTestOverlay(
    state: FitTestState
) {
    // Nothing is drawn until Image has been laid out and has stored its bounds.
    val bounds = state.imageBoundsInParent ?: return
    val earbud = ImageBitmap.imageResource(R.drawable.img_voyager_60_earbud_light)

    val calibrationCfg = state.config.initial.items
    val overlayImage = calibrationCfg.accessory
    val overlayLine = calibrationCfg.vLine
    val overlayRotationCoordinate = overlayImage.rotationEffect.anchorCoordinate.anchorToPoint()
    // The earbud height is a percentage of the image height, and the width keeps the bitmap's
    // aspect ratio: bounds height 400 and height 25 give 100px, and a 60x120 bitmap then gives
    // 50px wide, with integer truncation.
    val imgHeight = (bounds.height * overlayImage.height / 100).toInt()
    val imgWidth = imgHeight * earbud.width / earbud.height
    val imgPosition =  overlayImage.coordinate.toOffset(bounds)
    // The configured coordinate is treated as the earbud's centre, so half the size is subtracted
    // to get the top-left corner.
    val imgTopLeft = IntOffset(
        x = imgPosition.x.toInt() - imgWidth / 2,
        y = imgPosition.y.toInt() - imgHeight / 2
    )

    //line data
    val lineStartPosition = overlayLine.coordinate.toOffset(bounds)
    // The line is centred vertically on its coordinate: it starts half its height above that point
    // and ends a full height below the start.
    val lineStart = Offset(
        x = lineStartPosition.x,
        y = lineStartPosition.y - overlayLine.height.heightIn(bounds) / 2
    )
    val lineEnd = Offset(
        x = lineStart.x,
        y = lineStart.y + overlayLine.height.heightIn(bounds)
    )

    val rotationCoordinate = overlayRotationCoordinate.toOffset(bounds)

    // Both Animatables are remembered, so they keep their values across recompositions, and the
    // effect below keyed on them starts only once.
    val angle = remember { Animatable(overlayImage.rotationEffect.initialAngle) }
    val alpha = remember { Animatable(1f) }

    // The loop runs until the effect is cancelled when the overlay leaves composition.
    LaunchedEffect(angle, alpha) {
        launch {
            angle.animateTo(
                targetValue = overlayImage.rotationEffect.finalAngle,
                animationSpec = tween(durationMillis = 1750)
            )
            // Each cycle takes 3150ms: fade out over 1000ms, rotate back to 0 degrees over 200ms
            // while invisible, fade in over 200ms, then rotate to finalAngle over 1750ms. Later
            // cycles restart from 0, not from initialAngle.
            while (true) {
                alpha.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(durationMillis = 1000)
                )
                angle.animateTo(
                    targetValue = -.0f,
                    animationSpec = tween(durationMillis = 200)
                )
                alpha.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(durationMillis = 200)
                )
                angle.animateTo(
                    targetValue = overlayImage.rotationEffect.finalAngle,
                    animationSpec = tween(durationMillis = 1750)
                )
            }
        }
    }

    Canvas(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The earbud and the line rotate together about the same pivot and share one alpha, so
        // they move and fade as one unit.
        rotate(degrees = angle.value, pivot = rotationCoordinate) {
            drawImage(
                image = earbud,
                dstOffset = imgTopLeft,
                dstSize = IntSize(imgWidth, imgHeight),
                alpha = alpha.value
            )
            drawLine(
                color = Color.Black,
                start = lineStart,
                end = lineEnd,
                strokeWidth = overlayLine.width,
                alpha = alpha.value
            )
        }
    }
}

/**
 * Shifts a 0-to-1 anchor into a coordinate centred on zero: x = 0.5 gives 0, x = 0.75 gives 25, x
 * = 0 gives -50.
 */
private fun Point.anchorToPoint() = Point(x = x * 100 - 50, y = y * 100 - 50)

@Composable
private fun Title(state: FitTestState) = AnimateTitle(
    state.config.title,
    1f,
    true,
    Modifier.fillMaxWidth()
)

/**
 * The subtitle comes from the initial step of the config, while the title uses the config's
 * top-level title.
 */
@Composable
private fun Subtitle(state: FitTestState) = AnimateTitle(
    state.config.initial.subtitle,
    1f,
    true,
    Modifier.fillMaxWidth()
)

/**
 * Animation starts at once with full alpha, so the description appears as soon as the screen is
 * composed.
 */
@Composable
private fun Description(state: FitTestState) = AnimateDescription(
    modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = lensDimens.padding16),
    description = state.config.initial.description,
    alpha = 1f,
    startAnimation = true
)

/**
 * The bottom padding keeps the button off the screen's lower edge; the column's bottom arrangement
 * pins it below the last spacer.
 */
@Composable
private  fun StickyBottomContent(onStartClicked: () -> Unit) =
    ActionButton(
        modifier = Modifier
            .padding(
                top = lensDimens.padding16,
                bottom = lensDimens.padding50
            ),
        text = stringResource(id = R.string.start_test),
        onClick = { onStartClicked() }
    )

// endregion private composables

@AllDevicesPreview
@Composable
fun StartFitTestScreenPreview() {
    val context = LocalContext.current
    // Reads a bundled sample config; use closes the reader, and with it the asset stream, after
    // readText.
    val input = context.resources.assets.open("fittest/fit_test_45082_en.json")
    val json = input
        .bufferedReader()
        .use { it.readText() }
    // Gson fills a FitTestConfigModel from the JSON so the preview can render real text and
    // overlay values without the view model.
    val model = Gson().fromJson<FitTestConfigModel>(
        json,
        FitTestConfigModel::class.java
    )

    val mockNavController = NavController(LocalContext.current)
    // Only the night bits of uiMode are compared, so other uiMode bits do not affect the theme.
    LensAndroidTheme(darkTheme = (LocalConfiguration.current.uiMode and
            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
        Surface {
            // Start is a no-op here, so the preview needs no device list or navigation.
            MainContent(model) {}
        }
    }
}
