/*
 * Shows a paged tutorial once the view model's config has loaded. Each chapter becomes one page of
 * a horizontal pager with an image and an overlay, while the title, description, page indicators
 * and bottom buttons follow the pager's current page. SyleTiaScreen builds the two navigation
 * callbacks, calls initConfig once, and shows an empty LensScreen until the config is non-null.
 * MainContent creates one SyleTiaState and passes it to every child. PagerContent writes each
 * page's image bounds into that state's map, and SyleTiaOverlay receives the same state.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.gson.Gson
import com.jalbebex.miriza.R
import com.jalbebex.miriza.provider.DevicesListProvider
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.screens.navigation.urlParam
import com.jalbebex.miriza.ui.screens.tutorials.syletia.components.SyleTiaOverlay
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.isPortrait
import com.jalbebex.miriza.ui.shared.LensHorizontalPagerIndicator
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.shared.annotation.AllDevicesPreview
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.primary
import com.jalbebex.miriza.util.externalHorizontalPagerScrollListener
import com.jalbebex.miriza.util.isPdfUrl
import com.jalbebex.miriza.viewmodel.SyleTiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SyleTiaScreen(
    navController: NavController,
    syleTiaViewModel: SyleTiaViewModel,
    devicesListProvider: DevicesListProvider,
    devicePid: String
) {
    // Looks up the first supported device whose pidDecimal contains 45082 and takes its
    // userGuideUrl. If there is no such device or the URL is null or empty, the click does
    // nothing.
    val onUserGuideClicked = {
        val url = devicesListProvider.getSupportedDevicesList()
            .firstOrNull { 45082 in it.pidDecimal }?.userGuideUrl
        if (!url.isNullOrEmpty()) {
            // PDF URLs open in the PDF viewer route and all other URLs open in the web view route.
            // The URL goes along as a route parameter through urlParam.
            val routeId =
                if (url.isPdfUrl()) Screen.PDFWebView.routeId else Screen.WebView.routeId
            navController.navigateLens(
                routeId = routeId,
                urlParam(url)
            )
        }
    }
    // Compares the string form of each connected device's parent pid with devicePid. The fit test
    // route is opened only on a match, with devicePid passed under ARG_DEVICE_PID.
    val onFitTestClicked = {
        val deviceExists =
            devicesListProvider.devicesState.value.any { it.parentDevice?.pid.toString() == devicePid }
        if (deviceExists) {
            navController.navigateLens(
                routeId = Screen.TutorialsFitTest.routeId,
                params = hashMapOf("ARG_DEVICE_PID" to devicePid)
            )
        } else {
            navController.navigateLens(routeId = Dialog.DeviceNotConnected.routeId)
        }
    }
    // The Unit key runs initConfig once when this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        syleTiaViewModel.initConfig()
    }
    // While config is null the placeholder LensScreen is shown. MainContent is composed only with
    // a loaded config.
    val config = syleTiaViewModel.config.value
    if (config != null)
        MainContent(
            navController = navController,
            config = config,
            devicePid = devicePid,
            onFitTestClicked = onFitTestClicked,
            onUserGuideClicked = onUserGuideClicked,
        )
    else
        LensScreen(isFullScreen = true)
}

@Composable
private fun MainContent(
    navController: NavController,
    config: SyleTiaConfigModel,
    devicePid: String,
    onFitTestClicked: () -> Unit,
    onUserGuideClicked: () -> Unit,
) {
    // The page count comes from the number of chapters, so an empty chapter list gives a pager
    // with zero pages.
    val pagerState = rememberPagerState { config.chapters.size }
    // remember has no keys, so this state object is built only once with the first config and
    // pagerState. The mutable map starts empty and is filled by PagerContent as images are laid
    // out.
    val state = remember {
        mutableStateOf(
            SyleTiaState(
                config,
                pagerState,
                mutableMapOf(),
                primary
            )
        )
    }
    LensScreen(isFullScreen = true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = lensDimens.padding48)
                .externalHorizontalPagerScrollListener(state.value.pagerState),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weights 2, 0.5 and 1 share the leftover vertical space around the pager and
            // text. The top spacer is also clamped between the minimum and full top bar heights.
            Spacer(
                Modifier
                    .weight(2f)
                    .heightIn(
                        min = lensDimens.minTopBarHeightDp,
                        max = lensDimens.topBarHeight
                    )
            )
            ImagePager(
                state = state.value,
                devicePid = devicePid
            )
            Spacer(Modifier.weight(0.5f))
            Title(state = state.value)
            Description(state = state.value)
            PagerIndicators(state = state.value)
            Spacer(modifier = Modifier.weight(1f))
            StickyBottomContent(
                navController = navController,
                state = state.value,
                onFitTestClicked = onFitTestClicked,
                onUserGuideClicked = onUserGuideClicked
            )

        }
    }
}

@Composable
private fun ImagePager(
    state: SyleTiaState,
    devicePid: String
) {
    // With beyondBoundsPageCount set to 0, only visible pages are composed. Bounds are recorded in
    // imageBoundsInParent only for pages that have actually been laid out.
    HorizontalPager(
        state = state.pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(lensDimens.maxImageVerticalFraction),
        contentPadding = PaddingValues(0.dp),
        pageSize = PageSize.Fill,
        beyondBoundsPageCount = 0,
        pageSpacing = 0.dp,
        userScrollEnabled = true,
        reverseLayout = false,
        pageNestedScrollConnection = PagerDefaults.pageNestedScrollConnection(Orientation.Horizontal),
        pageContent = { page ->
            PagerContent(
                state = state,
                page = page,
                devicePid = devicePid
            )
        },
    )
}

@Composable
private fun PagerContent(
    state: SyleTiaState,
    page: Int,
    devicePid: String
) {
    val painter = obtainPainter(page, devicePid)
    // Portrait images are limited to a quarter of the screen height. Landscape images, and the
    // case where no painter exists, use the full height. For example, on an 800dp-tall screen a
    // portrait image is capped at 200dp.
    val heightFraction = if (painter != null && painter.intrinsicSize.isPortrait())
        0.25f
    else
        1f
    val heightOfImage = (LocalConfiguration.current.screenHeightDp * heightFraction).dp
    // The width cap is the screen width times maxImageHorizontalFraction. Both caps are maximums,
    // so smaller images keep their own size.
    val widthOfImage =
        (LocalConfiguration.current.screenWidthDp * lensDimens.maxImageHorizontalFraction).dp
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // When obtainPainter returns null, no image is drawn and no bounds are stored for this
        // page, but the overlay is still composed.
        painter?.let { painter ->
            Image(
                painter = painter,
                contentDescription = stringResource(id = R.string.talkback_device_image),
                modifier = Modifier
                    .widthIn(max = widthOfImage)
                    .heightIn(max = heightOfImage)
                    .onGloballyPositioned { coordinates ->
                        state.imageBoundsInParent[page] = coordinates.boundsInParent()
                    },
            )
        }
        // The overlay is emitted after the image, so it draws on top of it inside the same
        // centered Box.
        SyleTiaOverlay(
            state = state,
            pageChapterIndex = page
        )
    }
}

@Composable
private fun Title(
    state: SyleTiaState
) {
    // Every chapter title is measured so the slot keeps the height of the tallest one and the text
    // below does not move when pages change. Only the title at the current page index is placed.
    LargestLayoutFromOptions(
        options = state.config.chapters.map { chapter -> chapter.title },
        composableCreator = { title -> { TitleText(title, state) } },
        shouldBeShown = { _, index ->
            index == state.pagerState.currentPage
        })
}


@Composable
private fun Description(
    state: SyleTiaState
) {
    // Works the same way as Title: the space is sized to the largest description, and only the
    // current page's description is drawn.
    LargestLayoutFromOptions(
        options = state.config.chapters.map { chapter -> chapter.description },
        composableCreator = { description -> { DescriptionText(state, description) } },
        shouldBeShown = { _, index ->
            index == state.pagerState.currentPage
        })
}

@Composable
private fun PagerIndicators(
    state: SyleTiaState,
) {
    LensHorizontalPagerIndicator(
        modifier = Modifier.padding(vertical = lensDimens.padding8),
        pagerState = state.pagerState,
        totalPages = state.config.chapters.size,
    )
}

@Composable
private fun StickyBottomContent(
    navController: NavController,
    state: SyleTiaState,
    onFitTestClicked: () -> Unit,
    onUserGuideClicked: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    when {
        // isFitTest is compared with true, so a null value counts as false. The fit test case is
        // checked first, so it wins over a user guide on the same chapter.
        state.currentChapter().isFitTest == true -> {
            Row(
                modifier = Modifier.padding(
                    top = lensDimens.padding16,
                    bottom = lensDimens.padding50
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Skip moves to the next page the same way Next does, and Test hands off to the
                // screen's fit test callback.
                ActionButton(
                    text = stringResource(id = R.string.skip),
                    isPrimary = false,
                    onClick = {
                        openNextPage(state, coroutineScope)
                    }
                )
                Spacer(Modifier.width(lensDimens.padding20))
                ActionButton(
                    text = stringResource(id = R.string.test),
                    onClick = { onFitTestClicked() },
                )
            }
        }

        // This branch applies when the current chapter's interactions include a userGuide. Done
        // navigates to Home, and the second button opens the user guide.
        state.currentInteractions()?.userGuide != null -> {
            Row(
                modifier = Modifier.padding(
                    top = lensDimens.padding16,
                    bottom = lensDimens.padding50
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ActionButton(
                    text = stringResource(id = R.string.done),
                    onClick = {
                        navController.navigateLens(routeId = Screen.Home.routeId)
                    }
                )
                Spacer(Modifier.width(lensDimens.padding20))
                ActionButton(
                    text = stringResource(id = R.string.tutorials_user_guide),
                    isPrimary = false,
                    onClick = onUserGuideClicked,
                )
            }
        }

        else -> {
            // On all other chapters a single Next button advances the pager.
            ActionButton(
                modifier = Modifier.padding(
                    top = lensDimens.padding16,
                    bottom = lensDimens.padding50
                ),
                text = stringResource(id = R.string.next),
                onClick = {
                    openNextPage(state, coroutineScope)
                }
            )
        }
    }
}

private fun openNextPage(
    state: SyleTiaState,
    coroutineScope: CoroutineScope
) {
    // The target page is clamped at the last chapter. With 5 chapters, page 2 goes to 3, but page
    // 4 stays at 4, so Next on the last page scrolls to the page already shown.
    val nextPage =
        if (state.pagerState.currentPage < state.config.chapters.size - 1)
            state.pagerState.currentPage + 1
        else
            state.pagerState.currentPage
    // animateScrollToPage suspends, so it runs in the composable's coroutine scope, which is
    // cancelled when that composable leaves composition.
    coroutineScope.launch {
        state.pagerState.animateScrollToPage(nextPage)
    }
}

// Measures all options and sizes itself to the largest one, placing only the options that should be shown.
@Composable
private fun <T> LargestLayoutFromOptions(
    modifier: Modifier = Modifier,
    options: List<T>,
    composableCreator: (T) -> @Composable () -> Unit,
    shouldBeShown: (T, Int) -> Boolean
) {
    // Each option becomes its own content slot, so measurables holds one list of measurables per
    // option, in the same order as options.
    val composables = options.map(composableCreator)
    Layout(
        contents = composables,
        modifier = modifier,
        measurePolicy = object : MultiContentMeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<List<Measurable>>,
                constraints: Constraints
            ): MeasureResult {
                // Every slot, including hidden ones, is measured with the same incoming
                // constraints. Hidden options therefore still influence the size even though they
                // are never placed.
                var placeables = measurables
                    .map { it.map { measurable -> measurable.measure(constraints) } }
                // The layout takes the widest width and tallest height across all slots, and the
                // two maxima may come from different options. For example, sizes 200x40 and 150x60
                // give a 200x60 layout. maxOf throws if options is empty or a slot emits nothing.
                val largestWidth = placeables.maxOf { it.maxOf { placeable -> placeable.width } }
                val largestHeight = placeables.maxOf { it.maxOf { placeable -> placeable.height } }
                return layout(largestWidth, largestHeight) {
                    placeables.forEachIndexed { layoutIndex, placeables ->
                        val currentElement = options[layoutIndex]
                        // shouldBeShown receives both the option and its index. Each shown slot is
                        // placed at the start-top corner, and placeRelative mirrors that position
                        // in right-to-left layouts.
                        if (shouldBeShown.invoke(currentElement, layoutIndex))
                            placeables.forEach { placeable ->
                                placeable.placeRelative(0, 0)
                            }
                    }
                }
            }
        }
    )
}

@AllDevicesPreview
@Composable
fun SyleTiaScreenPreview() {
    // The preview reads a bundled JSON asset and parses it with Gson into the same
    // SyleTiaConfigModel the real screen uses.
    val config = LocalContext.current.resources.assets
        .open("syletia/onboarding_voy60+_en.json")
        .bufferedReader().use { it.readText() }
        .let {
            Gson().fromJson(
                it,
                SyleTiaConfigModel::class.java
            )
        }
    // The preview uses a plain NavController and no-op callbacks, so pressing buttons in it does
    // not reach any real route.
    val navController = NavController(context = LocalContext.current)
    // The dark theme flag is derived from the night-mode bits of the current configuration's
    // uiMode.
    LensAndroidTheme((LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
        Surface {
            MainContent(
                navController = navController,
                config = config,
                devicePid = "",
                onFitTestClicked = {},
                onUserGuideClicked = {}
            )
        }
    }
}
