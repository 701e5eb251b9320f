/*
 * Shows a paged quick-guide tutorial. QuickGuideScreen asks the view model to load a config for
 * the device pid and shows an empty full-screen placeholder until that config exists. MainContent
 * then keeps one QuickGuideState holding the config and the pager state, and drives a single
 * Transition from it. The title, pager image, indicators and description animate off that
 * transition and fade out while the state is zoomed. The pager and QuickGuideOverlay swap in new
 * state objects through callbacks, which retargets the transition. Tap handling and overlay
 * drawing are passed to onPageTap and drawPageOverlay.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.Transition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.gson.Gson
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.shared.LensHorizontalPagerIndicator
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.shared.annotation.AllDevicesPreview
import com.jalbebex.miriza.ui.theme.primary
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.util.externalHorizontalPagerScrollListener
import com.jalbebex.miriza.viewmodel.QuickGuideViewModel

@Composable
fun QuickGuideScreen(
    navController: NavController,
    quickGuideViewModel: QuickGuideViewModel,
    devicePid: String = ""
) {
    // Keyed on Unit, so initConfig runs once when the screen enters composition; a later change of
    // devicePid alone does not run it again.
    LaunchedEffect(Unit) {
        quickGuideViewModel.initConfig(devicePid)
    }

    // Null until the view model holds a config.
    val controller = quickGuideViewModel.config.value

    // MainContent returns Unit, so the elvis branch runs only when the config is null and shows
    // the bare full-screen LensScreen.
    controller?.let { config ->
        MainContent(navController, config, devicePid)
    }
        ?: LensScreen(fullScreen = true)
}

@Composable
private fun MainContent(
    controller: NavController,
    config: QuickGuideConfigModel,
    devicePid: String
) {
    // The page count is read through a lambda, so it follows config.chapters.size.
    val pagerState = rememberPagerState(pageCount = { config.chapters.size })
    // Keyed on config, so a new config rebuilds the whole state object. pagerState is remembered
    // separately above and keeps its page.
    var state by remember(config) {
        mutableStateOf(QuickGuideState(config, pagerState, mutableMapOf(), false, null, primary, null))
    }

    // Every child animation reads this one transition, so replacing `state` with a copy that has a
    // different zoomed flag animates them all together.
    val transition = updateTransition(targetState = state, label = "Interaction")
    LensScreen(fullScreen = true) {
        // The external scroll listener is enabled only while not zoomed, so swipes on this box
        // cannot move the pager during a zoom.
        Box(
            Modifier
                .fillMaxSize()
                .externalHorizontalPagerScrollListener(pagerState, enabled = !state.zoomed),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weighted spacers split the leftover height 2 : 1 : 0.5 : 1 : 1 around the
                // content. The top spacer is also clamped between the minimum top-bar height and
                // the top-bar height.
                Spacer(
                    Modifier
                        .weight(2f)
                        .heightIn(min = lensDimens.minTopBarHeightDp, lensDimens.topBarHeight)
                )
                TitleContent(state, transition)
                Spacer(Modifier.weight(1f))
                // Pages report a new state here, which replaces `state` and starts the transition.
                ViewPager(state, transition, devicePid) { state = it }

                Spacer(Modifier.weight(.5f))
                PagerIndicators(state, transition)
                Spacer(Modifier.weight(1f))
                Description(state, transition)

                Spacer(Modifier.weight(1f))
            }

            // Reads targetState rather than currentState, so the navigation starts its 500 ms fade
            // as soon as a zoom is requested.
            AnimatedVisibility(
                visible = !transition.targetState.zoomed,
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(500))
            ) {
                ChapterNavigation(controller)
            }

            // Declared last in the Box, so it draws above the column and the navigation. Its
            // callback replaces the shared state just as the pager's does.
            QuickGuideOverlay(
                mainScreenScope = this,
                quickGuideState = state,
                transition = transition,
                devicePid = devicePid
            ) {
                state = it
            }
        }
    }
}

@Composable
private fun TitleContent(state: QuickGuideState, transition: Transition<QuickGuideState>) {
    // Plain remembered value; updated from the layout callback below
    var height = remember { 0 }

    // Animates 1 while unzoomed and 0 while zoomed.
    val animTitle by transition.animateFloat(
        transitionSpec = { titleAnimSpec() },
        label = "TitleAnimation"
    ) {
        when (it.zoomed) {
            true -> 0f
            false -> 1f
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = lensDimens.padding48, vertical = lensDimens.padding32)
            .graphicsLayer {
                alpha = animTitle
                // Slides the title upward by up to half its measured height as it fades. For
                // example, with a height of 200 px and animTitle at 0.5, translationY is -50 px;
                // at 0 it is -100 px.
                translationY = -(height / 2f) * (1 - animTitle)
            }
            .onGloballyPositioned {
                height = it.size.height
            }
    ) {
        // Title and subtitle are indexed by pagerState.currentPage, so they switch as the pager's
        // current page changes.
        LensTextField(
            modifier = Modifier.fillMaxWidth(),
            fontSize = lensTextSize.largeText.fontSize,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center,
            text = state.config.chapters[state.pagerState.currentPage].title
        )

        Spacer(modifier = Modifier.height(lensDimens.padding12))

        LensTextField(
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            text = state.config.chapters[state.pagerState.currentPage].subtitle
        )
    }
}


@Composable
private fun ViewPager(
    state: QuickGuideState,
    transition: Transition<QuickGuideState>,
    devicePid: String,
    stateUpdated: (QuickGuideState) -> Unit
) {
    // The pager's height is capped at maxImageVerticalFraction of the height it is given.
    HorizontalPager(
        state = state.pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(fraction = lensDimens.maxImageVerticalFraction),
    ) { page ->
        PagerContent(state, page, transition, devicePid, stateUpdated)
    }
}


@Composable
private fun PagerContent(
    state: QuickGuideState,
    page: Int,
    transition: Transition<QuickGuideState>,
    devicePid: String,
    stateUpdated: (QuickGuideState) -> Unit
) {
    // One map of interaction offsets per chapter
    val interactionsOffset: List<MutableMap<Int, Offset>> =
        remember { List(state.config.chapters.size) { mutableMapOf() } }

    // The drawable depends on both the device pid and the page index.
    val image = painterResource(obtainPicture(devicePid, page))
    // Portrait images are limited to a quarter of the screen height, others to the full height.
    // For example, on an 800 dp tall screen a portrait image gets at most 200 dp.
    val multiplier = when (isPortrait(image.intrinsicSize)) {
        true -> 0.25f
        false -> 1f
    }

    val maxScreenHeight = (LocalConfiguration.current.screenHeightDp * multiplier).dp
    val maxScreenWidth =
        (LocalConfiguration.current.screenWidthDp * lensDimens.maxImageHorizontalFraction).dp

    Box(
        Modifier.fillMaxSize(), contentAlignment = Alignment.Center
    ) {
        Image(
            painter = image,
            contentDescription = stringResource(id = R.string.talkback_device_image),
            modifier = Modifier
                .widthIn(max = maxScreenWidth)
                .heightIn(max = maxScreenHeight)
                .pointerInput(state) {
                    detectTapGestures {
                        onPageTap(
                            interactionsOffset = interactionsOffset,
                            page = page,
                            parentScope = this,
                            stateUpdated = stateUpdated,
                            state = state,
                            offset = it
                        )
                    }
                }
                .alpha(
                    if (!transition.isRunning && !transition.currentState.zoomed)
                        1f
                    else
                        0f
                )
                .drawWithCache {
                    // Drawing of this image, content included, is handed to drawPageOverlay
                    // together with this page's state and the per-chapter offset maps.
                    onDrawWithContent {
                        drawPageOverlay(
                            drawScope = this,
                            state = state,
                            page = page,
                            interactionsOffset = interactionsOffset
                        )
                    }
                }
                .onGloballyPositioned {
                    // Writes into the state's shared map in place, keyed by page, so other code
                    // can read where each page's image sits in the window.
                    state.imageBoundsInWindow[page] = it.boundsInWindow()
                }
        )
    }
}

@Composable
private fun PagerIndicators(state: QuickGuideState, transition: Transition<QuickGuideState>) {
    // Same 1 to 0 fade as the title, with its own timing spec.
    val animAlpha by transition.animateFloat(
        transitionSpec = { indicatorAlphaSpec() },
        label = "IndicatorAlpha"
    ) {
        when (it.zoomed) {
            true -> 0f
            false -> 1f
        }
    }

    LensHorizontalPagerIndicator(
        Modifier.padding(vertical = lensDimens.padding8),
        state.pagerState,
        state.config.chapters.size,
        alpha = animAlpha
    )
}

@Composable
private fun Description(state: QuickGuideState, transition: Transition<QuickGuideState>) {
    // Plain remembered value; updated from the layout callback below
    var height = remember { 0 }
    // 1 while unzoomed and 0 while zoomed, used for both fading and sliding.
    val anim by transition.animateFloat(
        transitionSpec = {
            descAnimSpec()
        },
        label = "DescriptionAnimation"
    ) {
        when (it.zoomed) {
            true -> 0f
            false -> 1f
        }
    }
    val modifier = Modifier
        .fillMaxWidth()
        .animateContentSize()
        .padding(lensDimens.padding48)
        .graphicsLayer {
            alpha = anim
            // Positive translation, so the description slides down by up to half its height as it
            // fades, mirroring the title's upward move.
            translationY = (height / 2f) * (1 - anim)
        }
        .onGloballyPositioned {
            height = it.size.height
        }

    LensTextField(
        modifier = modifier,
        textAlign = TextAlign.Center,
        text = state.config.chapters[state.pagerState.currentPage].description
    )
}

@Composable
@AllDevicesPreview
fun QuickGuideScreenLightPreview() {
    // Reads a bundled asset for the preview. `use` closes the reader after reading the text.
    val jsonPath = "quickstartguide/quick_guide_voy60+_en.json"
    val previewConfig =
        Gson().fromJson<QuickGuideConfigModel>(
            LocalContext.current.resources.assets.open(jsonPath).bufferedReader().use { it.readText() },
            QuickGuideConfigModel::class.java
        )
    // A bare NavController with no graph, built only so MainContent can be called.
    val navController = NavController(LocalContext.current)

    LensAndroidTheme(darkTheme = false) {
        Surface {
            // An empty devicePid is passed, so image lookup gets no device pid.
            MainContent(navController, previewConfig, "")
        }
    }
}

@Composable
@AllDevicesPreview
fun QuickGuideScreenDarkPreview() {
    // Same setup as the light preview, rendered in the dark theme.
    val jsonPath = "quickstartguide/quick_guide_voy60+_en.json"
    val previewConfig =
        Gson().fromJson<QuickGuideConfigModel>(
            LocalContext.current.resources.assets.open(jsonPath).bufferedReader().use { it.readText() },
            QuickGuideConfigModel::class.java
        )
    val navController = NavController(LocalContext.current)

    LensAndroidTheme(darkTheme = true) {
        Surface {
            MainContent(navController, previewConfig, "")
        }
    }
}
