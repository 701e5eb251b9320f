/*
 * Builds an onboarding tutorial screen and its top bars and device map in Jetpack Compose, and
 * also holds standalone helpers for HTTP status lines and dates, index checks, packed-long
 * arithmetic, futures and coroutines. OnboardingRoute collects the view model's flows and passes
 * them to OnboardingNavHost. That composable creates one OnboardingState around a pager, and the
 * image pager, indicator, title and description carousels and bottom buttons all read that same
 * pager state. animateToNextPage is the single path that moves the pager forward, whether by
 * button or on resume after the fit test. TopBarHost chooses ScreenTopBar or ActionTopBar by state
 * type, and MapContent feeds devices through DeviceList into the clustering map. parseHttpDate
 * relies on findDateTokenEnd to split its input into tokens.
 */
package app.quickguide.compose

import actions.IconTopBarAction
import actions.TextTopBarAction
import actions.TopBarLabelButton
import android.content.pm.Signature
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import animations.PageAnimation
import clustering.MarkerClusterManager
import clusterui.ClusterItems
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.tutorials.syletia.ImageTheme
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.CustomButton
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.SyleTiaConfig
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.FeatureInteraction
import app.ui.actions.TopBarTextButton
import compat.BundleApi34
import components.AnimatedImage
import components.PagerIndicator
import components.ScreenScaffold
import controls.AppButton
import controls.AppText
import coroutines.ScopedCoroutine
import devicemap.DeviceClusterItem
import devices.MapDevice
import http.CookieDates
import http.HttpProtocol
import httputil.HttpUtils
import icons.TopBarIconButton
import io.IoUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.ProtocolException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import jobs.CompletedFailure
import jobs.CoroutineStates
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import maps.MapCameraPosition
import maps.MapDisplayProperties
import maps.MapUiConfig
import navigation.Screen
import net.ParsedStatusLine
import onboarding.AnimatedImageMedia
import onboarding.AnimationMedia
import onboarding.EmptyMedia
import onboarding.OnboardingMedia
import onboarding.OnboardingState
import onboarding.OnboardingViewModel
import onboarding.StaticImageMedia
import pager.PagedTextCarousel
import rendering.MarkerClusterRenderer
import result.ResultPayload
import screen.MapEffect
import screen.SetupTopBar
import styles.MapStyle
import support.OnboardingOverlay
import support.getFuture
import theme.AccentColor
import theme.AppTheme
import theme.LocalDarkTheme
import topbar.ActionTopBarType
import topbar.CustomTopBarTitle
import topbar.HiddenTopBarState
import topbar.TextTopBarTitle
import app.nav.TopBarController
import topbar.TopBarState
import topbar.TopBarTitle
import topbar.TopBarType
import app.devicesync.TopBarAction
import work.TracedTask
import work.WorkTracer

/**
 * The object has no mutable fields; its only properties are the two zero constants, so members
 * share nothing between calls except what they are given.
 */
object SyleTiaUi {
    const val NO_FLAGS = 0
    const val NO_OPTIONS = 0

    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: Future<*>) {
        // The future must already be done, so the loop below never blocks for long; calling this
        // on a pending future fails with IllegalStateException before get() is tried.
        check(future.isDone) { "Future was expected to be done: $future" }
        // Interrupts are recorded instead of ending the wait, and the flag is set again in finally
        // so the caller still sees the interrupt after the value is read.
        var interrupted = false
        try {
            while (true) {
                try {
                    // The value is thrown away; this call exists for its exceptions, so an
                    // ExecutionException from a failed future, or a cancellation, leaves the
                    // method.
                    future.get()
                    break
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }

    fun getParcelableCompat(key: String, bundle: Bundle): Any? {
        // From API 34 the lookup is handed to BundleApi34; the type filter below runs only on
        // older releases.
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(key, bundle)
        }
        val resultClass = ResultPayload::class.java
        @Suppress("DEPRECATION")
        val parcelable = bundle.getParcelable<Parcelable>(key)
        // A missing key, or a Parcelable of any class other than ResultPayload, gives null instead
        // of a cast failure.
        return if (resultClass.isInstance(parcelable)) parcelable else null
    }

    /**
     * Wraps executor, tracer, label and action into a TracedTask along with a fresh operation
     * state, and hands it to getFuture; the future returned by getFuture is not kept.
     */
    fun newTracingRunner(tracer: WorkTracer, label: String, executor: Executor, action: () -> Unit): WorkTracer {
        val operationState = androidx.lifecycle.g0_2(0)
        getFuture(TracedTask(executor, tracer, label, action, operationState))
        // The WorkTracer returned here is newly built; the tracer argument goes only into the
        // task.
        return WorkTracer()
    }

    fun animateToNextPage(state: OnboardingState, scope: CoroutineScope, animate: Boolean) {
        val pagerState = state.pagerState
        // Stops at the last chapter: with 4 chapters and current page 3, next stays 3, so Next on
        // the final page scrolls to the page already shown. The target is read now, before the
        // coroutine starts.
        val next = if (pagerState.currentPage < state.config.chapters.size - 1) pagerState.currentPage + 1 else pagerState.currentPage
        scope.launch {
            // Animated scrolling is used for button presses, and an instant jump is used when
            // returning from the fit test.
            if (animate) {
                pagerState.animateScrollToPage(next)
            } else {
                pagerState.scrollToPage(next)
            }
        }
    }

    @Throws(ProtocolException::class)
    fun parseStatusLine(statusLine: String): ParsedStatusLine {
        val codeStart: Int
        // Stays HTTP_1_0 for "HTTP/1.0" and also for ICY lines, which never change it.
        var protocol = HttpProtocol.HTTP_1_0

        if (statusLine.startsWith("HTTP/1.")) {
            // Index 8 must be the space after the version digit, so "HTTP/1.1" without a following
            // code is rejected here.
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            codeStart = 9
            // Subtracting '0' turns the minor version character into its digit; only 0 and 1 are
            // accepted, so "HTTP/1.2 ..." throws.
            when (statusLine[7] - '0') {
                0 -> Unit
                1 -> protocol = HttpProtocol.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
        } else if (statusLine.startsWith("ICY ")) {
            codeStart = 4
        } else {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Needs three characters for the code: "ICY 20" is 6 characters, less than 4 + 3, so it
        // throws.
        if (statusLine.length < codeStart + 3) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Any three characters that fail to parse as an integer become a ProtocolException instead
        // of a NumberFormatException.
        val code = try {
            statusLine.substring(codeStart, codeStart + 3).toInt()
        } catch (ignored: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        val text: String
        // The reason text is optional. "ICY 200" has exactly codeStart + 3 characters and yields
        // empty text, while "HTTP/1.1 200OK" throws because the character after the code is not a
        // space.
        if (statusLine.length > codeStart + 3) {
            if (statusLine[codeStart + 3] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            } else {
                text = statusLine.substring(codeStart + 4)
            }
        } else {
            text = ""
        }

        return ParsedStatusLine(protocol, code, text, 12)
    }

    /**
     * The parameter called start is the exclusive end of the scanned range, not a start offset.
     * Tokens are delimited by findDateTokenEnd, and each token is tried against the time, day,
     * month and year patterns in that order. Only the first token that matches each field is used.
     * For "Sun, 06 Nov 1994 08:49:37 GMT", the comma and spaces are delimiters and the tokens are
     * Sun, 06, Nov, 1994, 08:49:37 and GMT.
     */
    fun parseHttpDate(start: Int, value: String): Long {
        // Skips leading delimiters to reach the first token character, or returns start if there
        // is none, in which case the loop never runs and the require checks fail.
        var pos = findDateTokenEnd(0, start, value, false)
        val matcher = CookieDates.TIME_PATTERN.matcher(value)
        var year = -1
        var hour = -1
        var day = -1
        var month = -1
        var minute = -1
        var second = -1

        // Each pass limits the matcher to one token and then jumps past the next run of
        // delimiters. A field already set is skipped, so a second time-like token cannot overwrite
        // the first.
        while (pos < start) {
            val end = findDateTokenEnd(pos + 1, start, value, true)
            // region restricts matches() to exactly this token, so a pattern must match the whole
            // token and not just part of it.
            matcher.region(pos, end)

            if (hour == -1 && matcher.usePattern(CookieDates.TIME_PATTERN).matches()) {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            } else if (day == -1 && matcher.usePattern(CookieDates.DAY_OF_MONTH_PATTERN).matches()) {
                day = matcher.group(1).toInt()
            } else if (month == -1 && matcher.usePattern(CookieDates.MONTH_PATTERN).matches()) {
                val monthString = matcher.group(1).lowercase(Locale.US)
                // The month number is derived from where the lower-cased name occurs inside the
                // month pattern's own text, so it depends on how that pattern is written in
                // CookieDates.
                month = CookieDates.MONTH_PATTERN.pattern().indexOf(monthString) / 4
            } else if (year == -1 && matcher.usePattern(CookieDates.YEAR_PATTERN).matches()) {
                year = matcher.group(1).toInt()
            }

            pos = findDateTokenEnd(end + 1, start, value, false)
        }

        // Two-digit years are widened: 94 becomes 1994 and 05 becomes 2005. After the first step
        // the year is at least 1970, so the second range check cannot fire again.
        if (year in 70..99) {
            year += 1900
        }

        if (year in 0..69) {
            year += 2000
        }

        // A missing or out-of-range field throws IllegalArgumentException. A year that was never
        // found stays -1, fails this check and does not default.
        require(year >= 1601)
        require(month != -1)
        require(day in 1..31)
        require(hour in 0..23)
        require(minute in 0..59)
        require(second in 0..59)

        val calendar = GregorianCalendar(HttpUtils.UTC)
        // With a non-lenient calendar, impossible dates such as day 31 in a 30-day month throw
        // when timeInMillis computes the result, instead of rolling into the next month.
        calendar.isLenient = false
        // The numeric fields are the standard Calendar constants YEAR, MONTH, DAY_OF_MONTH,
        // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. MONTH is zero-based, which is why one is
        // subtracted from month.
        calendar.set(1, year)
        calendar.set(2, month - 1)
        calendar.set(5, day)
        calendar.set(11, hour)
        calendar.set(12, minute)
        calendar.set(13, second)
        calendar.set(14, 0)
        return calendar.timeInMillis
    }

    /**
     * Valid indexes are 0 until size. For index 5 with size 5 the message is "index (5) must be
     * less than size (5)". A negative size is reported only when the index is not negative, and
     * then it raises IllegalArgumentException instead.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            val message: String = if (index < 0) {
                "index ($index) must not be negative"
            } else {
                require(size >= 0) { "negative size: $size" }
                "index ($index) must be less than size ($size)"
            }

            throw IndexOutOfBoundsException(message)
        }
    }

    fun checkFromToIndex(start: Int, end: Int, size: Int) {
        // The valid range is 0 ≤ start ≤ end ≤ size. The message picks the first bound broken:
        // start 2, end 1, size 5 gives the end-before-start message, and start 6, end 7, size 5
        // reports the start index.
        if (start < 0 || end < start || end > size) {
            val message: String = if (start < 0 || start > size) {
                outOfBoundsMessage("start index", start, size)
            } else {
                // Reached only when start lies inside 0..size, so an end inside the same range
                // must simply be below start.
                if (end >= 0 && end <= size) {
                    "end index ($end) must not be less than start index ($start)"
                } else {
                    outOfBoundsMessage("end index", end, size)
                }
            }

            throw IndexOutOfBoundsException(message)
        }
    }

    /**
     * Builds the text for a single bound. A negative index wins over size, so
     * outOfBoundsMessage("end index", -1, -3) reports the negative index and not the bad size.
     */
    fun outOfBoundsMessage(desc: String, index: Int, size: Int): String {
        if (index < 0) {
            return "$desc ($index) must not be negative"
        } else {
            require(size >= 0) { "negative size: $size" }
            return "$desc ($index) must not be greater than size ($size)"
        }
    }

    @Composable
    fun AnimatedScreenImage(imageRes: Int, testTag: String = "animated_screen_image") {
        // The fixed theme height keeps the page layout stable while the animation loads. The test
        // tag defaults to "animated_screen_image".
        Box(modifier = Modifier.height(AppTheme.dimens.animatedImageHeight).testTag(testTag)) {
            AnimatedImage(Modifier, imageRes)
        }
    }

    @Composable
    fun ResponsiveSpacer() {
        // Large spacing needs both a screen taller than 720dp and a font scale of at most 1.0. For
        // example, 800dp tall at a font scale of 1.15 still gets the small spacer, leaving room
        // for enlarged text.
        val isLargeScreen = if (LocalConfiguration.current.screenHeightDp > 720) {
            !(LocalConfiguration.current.fontScale > 1.0f)
        } else {
            false
        }
        if (isLargeScreen) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.largeScreenSpacing))
        } else {
            Spacer(modifier = Modifier.height(AppTheme.dimens.smallScreenSpacing))
        }
    }

    @Composable
    fun RowScope.TopBarContent(title: TopBarTitle, isCentered: Boolean, modifier: Modifier = Modifier) {
        // weight(1f) gives the title all the width left between the two buttons. It is centered or
        // start-aligned inside that space.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = if (isCentered) Alignment.Center else Alignment.CenterStart,
        ) {
            // Text titles are limited to one bold line, and custom titles get the h6 style as
            // their default. Any other title type leaves the box empty but still takes up the
            // space.
            when (title) {
                is TextTopBarTitle -> AppText(
                    fontSize = AppTheme.typography.heading.fontSize,
                    fontWeight = FontWeight.Bold,
                    text = title.text,
                    testTag = "top_bar_center_title",
                    maxLines = 1,
                )
                is CustomTopBarTitle -> ProvideTextStyle(MaterialTheme.typography.h6) {
                    title.content()
                }
                else -> Unit
            }
        }
    }

    @Composable
    fun ChapterList(state: OnboardingState, isRenameSuccessful: Boolean) {
        // Builds one string per chapter, index-aligned with the pager pages. After a successful
        // rename, the rename chapter's description is replaced by a success line plus a bold line
        // about settings.
        val descriptions = state.config.chapters.map { chapter ->
            buildAnnotatedString {
                if (isRenameSuccessful && chapter.interactions?.featureInteraction == FeatureInteraction.DEVICE_RENAME) {
                    append(stringResource(R.string.device_rename_success_description))
                    append("\n")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(stringResource(R.string.device_rename_success_settings))
                    }
                } else {
                    append(chapter.description)
                }
            }
        }
        PagedTextCarousel(
            texts = descriptions,
            isCurrentPage = { page -> page == state.pagerState.currentPage },
            pageOffset = { page, currentPage -> (page - currentPage) - state.pagerState.currentPageOffsetFraction },
        )
    }

    @Composable
    fun OnboardingRoute(
        navController: NavHostController,
        topBarController: TopBarController,
        viewModel: OnboardingViewModel = hiltViewModel(),
    ) {
        // Every flow is collected as Compose state, so any new emission recomposes the route with
        // fresh values.
        val images = viewModel.images.collectAsState().value.images
        val config = viewModel.config.collectAsState()
        val isInProgress = viewModel.isInProgress.collectAsState()
        val deviceName = viewModel.deviceName.collectAsState()
        val customButton = viewModel.customButton.collectAsState()
        val isRenameSuccessful = viewModel.isRenameSuccessful.collectAsState()
        // Top bar actions for this route are forwarded to the view model.
        SetupTopBar(topBarController, Screen.SyleTia.route, onAction = { action -> viewModel.onTopBarAction(action) })

        // Until the view model delivers a config, only an empty full-screen scaffold is shown. The
        // pager is built only once chapters are known.
        config.value?.let { onboardConfig ->
            OnboardingNavHost(
                navController,
                onboardConfig,
                isInProgress.value,
                deviceName.value,
                images,
                customButton.value,
                isRenameSuccessful.value,
                viewModel::onDoneClick,
                viewModel::onFitTestClicked,
                viewModel::onRenameDeviceClicked,
                viewModel::onPageChanged,
                viewModel::onUserGuideClick,
            )
        } ?: ScreenScaffold(fullScreen = true)
    }

    @Composable
    fun DeviceLocationMap(
        items: ArrayList<DeviceClusterItem>,
        onClusterClick: (Any?) -> Boolean = { false },
        onClusterItemClick: (DeviceClusterItem) -> Boolean,
        onClusterItemInfoWindowClick: (DeviceClusterItem) -> Unit = {},
        onClusterItemInfoWindowLongClick: (DeviceClusterItem) -> Unit = {},
    ) {
        val context = LocalContext.current
        // The cluster manager needs the map object, which only MapEffect provides. The first
        // composition therefore sees null, and setting the state triggers a second composition
        // that continues.
        val clusterManagerState = remember { mutableStateOf<MarkerClusterManager?>(null) }
        MapEffect(context) { map ->
            clusterManagerState.value = MarkerClusterManager(context, map)
        }
        val clusterManager = clusterManagerState.value

        val rendererContext = LocalContext.current
        val rendererState = remember { mutableStateOf<MarkerClusterRenderer?>(null) }
        // The renderer is created only after the manager exists, because MarkerClusterRenderer
        // takes the manager as an argument.
        val renderer = if (clusterManager == null) {
            null
        } else {
            MapEffect(rendererContext) { map ->
                rendererState.value = MarkerClusterRenderer(rendererContext, map, clusterManager)
            }
            rendererState.value
        }

        // Runs after every successful composition, so the manager always has the latest renderer
        // once both exist.
        SideEffect {
            if (clusterManager != null && renderer != null) {
                clusterManager.renderer = renderer
            }
        }
        // Listeners are reattached after each composition, so the manager uses the latest lambdas
        // passed by the caller.
        SideEffect {
            clusterManager?.setListeners(
                onClusterClick,
                onClusterItemClick,
                onClusterItemInfoWindowClick,
                onClusterItemInfoWindowLongClick,
            )
        }
        // Items are added only once the manager exists, which means none are sent during the first
        // composition.
        if (clusterManager != null) {
            ClusterItems(items, clusterManager)
        }
    }

    @Composable
    fun DeviceList(devices: List<MapDevice>, onItemSelected: (MapDevice) -> Unit) {
        // Each device is wrapped in a DeviceClusterItem, with the list presized to the device
        // count.
        val items = devices.mapTo(ArrayList(devices.size)) { device -> DeviceClusterItem(device) }
        DeviceLocationMap(
            items,
            onClusterItemClick = { item ->
                onItemSelected(item.device)
                true
            },
        )
    }

    @Composable
    fun MapContent(
        devicesToShow: List<MapDevice>,
        cameraPosition: MapCameraPosition,
        isMyLocationEnabled: Boolean,
        isDarkMode: Boolean,
        bottomPadding: Int,
        onItemSelected: (MapDevice) -> Unit,
        onMapLoaded: () -> Unit,
    ) {
        val context = LocalContext.current
        val uiSettings = MapUiConfig(758)
        // In dark mode the night style is read from a raw resource in 1024-byte chunks, decoded as
        // UTF-8 and wrapped in a MapStyle. This happens again on every composition where
        // isDarkMode is true.
        val darkMapStyle = if (isDarkMode) {
            val stream = context.resources.openRawResource(R.raw.mapstyle_night)
            try {
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                try {
                    while (true) {
                        val read = stream.read(buffer, 0, 1024)
                        if (read == -1) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                } finally {
                    // Both streams are closed whether the read loop ends normally or throws.
                    IoUtils.closeQuietly(stream)
                    IoUtils.closeQuietly(output)
                }
                MapStyle(String(output.toByteArray(), Charsets.UTF_8))
            } catch (e: IOException) {
                throw Resources.NotFoundException("Failed to read resource 2131689477: $e")
            }
        } else {
            null
        }

        MapCanvas(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPosition,
            properties = MapDisplayProperties(isMyLocationEnabled, darkMapStyle, 475),
            uiSettings = uiSettings,
            onMapLoaded = onMapLoaded,
            contentPadding = PaddingValues(bottom = with(LocalDensity.current) { bottomPadding.toDp() }),
        ) {
            DeviceList(devicesToShow, onItemSelected)
        }
    }

    @Composable
    fun ScreenTopBar(type: TopBarType, modifier: Modifier = Modifier) {
        // Left button, title, right button. A missing button becomes a fixed-width spacer, which
        // keeps a centered title in the same place.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TopBarButton(type.leftButton, testTag = "top_bar_left_hand_button")
            TopBarContent(type.title, type.isTitleCentered)
            TopBarButton(type.rightButton, testTag = "top_bar_right_hand_button")
        }
    }

    @Composable
    fun ChapterPage(state: OnboardingState, page: Int, images: Map<Int, OnboardingMedia>, deviceName: String?) {
        // Media is looked up by page index. A page with no entry falls back to DeviceImage with no
        // image, and the device name is not passed in that case.
        val media = images[page]
        val isCurrentPage = state.pagerState.currentPage == page
        when (media) {
            is StaticImageMedia -> {
                // Light or dark image variants follow LocalDarkTheme. The lookup may give null,
                // and DeviceImage then draws no picture.
                val theme = if (!LocalDarkTheme.current) ImageTheme.LIGHT else ImageTheme.DARK
                DeviceImage(state, page, media.images[theme], deviceName)
            }
            is AnimatedImageMedia -> {
                val theme = if (!LocalDarkTheme.current) ImageTheme.LIGHT else ImageTheme.DARK
                val animationRes = media.images[theme]
                // An animated page with no resource for the current theme renders nothing at all,
                // not even the spacer.
                if (animationRes != null) {
                    AnimatedScreenImage(animationRes)
                    ResponsiveSpacer()
                }
            }
            is AnimationMedia -> PageAnimation(isCurrentPage)
            is EmptyMedia -> Box(modifier = Modifier.fillMaxSize())
            null -> DeviceImage(state, page, null)
        }
    }

    @Composable
    fun ChapterContent(state: OnboardingState, images: Map<Int, OnboardingMedia>, deviceName: String?) {
        // The image pager fills half of the available height and shares its pager state with the
        // indicator and the text carousels below.
        HorizontalPager(
            state = state.pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.5f)
                .padding(top = AppTheme.dimens.pagerTopPadding),
        ) { page ->
            ChapterPage(state, page, images, deviceName)
        }
    }

    @Composable
    fun OnboardingNavHost(
        navController: NavHostController,
        config: SyleTiaConfig,
        isInProgress: Boolean,
        deviceName: String?,
        images: Map<Int, OnboardingMedia>,
        customButton: CustomButton?,
        isRenameSuccessful: Boolean,
        onDoneClick: () -> Unit,
        onFitTestClicked: () -> Unit,
        onRenameDeviceClicked: () -> Unit,
        onPageChanged: (Int) -> Unit,
        onUserGuideClick: () -> Unit,
    ) {
        // The page count lambda reads the config, so the pager always has one page per chapter.
        val pagerState = rememberPagerState(pageCount = { config.chapters.size })
        // The state is remembered without keys, so it keeps the config and pager from the first
        // composition.
        val stateHolder = remember { mutableStateOf(OnboardingState(config, pagerState, mutableStateListOf(), AccentColor)) }
        val visitedPage = remember { mutableIntStateOf(0) }
        val advanceOnResume = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()

        // Keyed on the current page, so onPageChanged runs once for the starting page and again
        // after every settled page change.
        LaunchedEffect(stateHolder.value.pagerState.currentPage) {
            onPageChanged(stateHolder.value.pagerState.currentPage)
        }

        // The first ON_RESUME after the fit test was opened advances one page without animation,
        // but only while the nav controller has a current back stack entry.
        ObserveEvents { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && advanceOnResume.value && navController.currentBackStackEntry != null) {
                advanceOnResume.value = false
                animateToNextPage(stateHolder.value, scope, false)
            }
        }

        ScreenScaffold(fullScreen = true) {
            val state = stateHolder.value
            // The order is fixed top to bottom: image pager, indicator, titles, descriptions,
            // buttons.
            Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                ChapterContent(state, images, deviceName)
                PagerSection(state)
                ChapterTitles(state, isRenameSuccessful)
                ChapterList(state, isRenameSuccessful)
                BottomBar(
                    state,
                    isInProgress,
                    isRenameSuccessful,
                    onDoneClick,
                    {
                        // The flag is set before the fit test opens. That way the next ON_RESUME,
                        // when the user comes back, moves past the fit test page.
                        advanceOnResume.value = true
                        onFitTestClicked()
                    },
                    onRenameDeviceClicked,
                    onUserGuideClick,
                )
            }
        }
    }

    @Composable
    fun ObserveEvents(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
        // rememberUpdatedState lets the single observer always call the newest lambda without
        // being removed and added again.
        val currentOnEvent = rememberUpdatedState(onEvent)
        val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
        // Keyed on the lifecycle owner, so a new owner gets a new observer and the old one is
        // removed. A lifecycle that is already started delivers catch-up events to a newly added
        // observer, including ON_RESUME.
        DisposableEffect(lifecycleOwner.value) {
            val lifecycle = lifecycleOwner.value.lifecycle
            val observer = LifecycleEventObserver { owner, event -> currentOnEvent.value(owner, event) }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
    }

    @Composable
    fun DeviceImage(state: OnboardingState, page: Int, imageRes: Int?, deviceName: String? = null) {
        // Fades the image out while the pager moves away from its page.
        val alpha = if (page == state.pagerState.currentPage) 1 - abs(state.pagerState.currentPageOffsetFraction) * 2 else 0.0f
        val painter = if (imageRes == null) null else painterResource(imageRes)
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // The image is capped at 60% of screen width. Its layout coordinates are reported to the
        // state on each placement, tagged with the page index.
        val imageModifier = Modifier
            .widthIn(max = screenWidth * 0.6f)
            .heightIn(max = screenHeight)
            .onGloballyPositioned { coordinates -> state.onImagePositioned(page, coordinates) }

        Box(modifier = Modifier.fillMaxSize().alpha(alpha), contentAlignment = Alignment.Center) {
            // On rename pages the device name is shown under the image, even when there is no
            // image.
            if (state.currentInteractions()?.featureInteraction == FeatureInteraction.DEVICE_RENAME) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    if (painter != null) {
                        Image(painter, stringResource(R.string.talkback_device_image), imageModifier)
                    }
                    if (deviceName != null) {
                        AppText(
                            modifier = Modifier.fillMaxWidth().padding(top = AppTheme.dimens.paddingMedium),
                            fontSize = AppTheme.typography.subheading.fontSize,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            text = deviceName,
                        )
                    }
                }
            } else if (painter != null) {
                Image(painter, stringResource(R.string.talkback_device_image), imageModifier)
            }
            // The overlay is drawn after the image in the same box, so it sits on top of it.
            OnboardingOverlay(state)
        }
    }

    @Composable
    fun PagerSection(state: OnboardingState) {
        // The indicator shares the pager state, so its highlight follows swipes and button presses
        // alike.
        PagerIndicator(
            modifier = Modifier.padding(vertical = AppTheme.dimens.indicatorPadding),
            pagerState = state.pagerState,
            pageCount = state.config.chapters.size,
        )
    }

    @Composable
    fun TopBarButton(action: TopBarAction?, modifier: Modifier = Modifier, testTag: String) {
        when (action) {
            is IconTopBarAction -> {
                // If an icon action has no description resource, the fixed text "Top bar button"
                // is used so the button still has an accessibility label.
                val description = action.contentDescriptionRes?.let { stringResource(it) }
                TopBarIconButton(action.icon, description ?: "Top bar button", testTag, onClick = action.onClick)
            }
            is TextTopBarAction -> TopBarTextButton(action.text, testTag, onClick = action.onClick)
            // A missing action takes up a fixed-width spacer, keeping the title's position the
            // same whether or not there is a button.
            null -> Spacer(modifier = Modifier.width(AppTheme.dimens.topBarButtonSize))
        }
    }

    @Composable
    fun TopBarSlot(button: TopBarLabelButton?, modifier: Modifier, counterpartLabel: String?, alignment: Alignment) {
        // The slot is capped at 120dp. The visible label and the invisible counterpart are stacked
        // in one box, so the slot is as wide as the wider of the two, up to that cap.
        Box(modifier = modifier.widthIn(max = 120.dp).fillMaxHeight(), contentAlignment = alignment) {
            if (button != null) {
                AppText(
                    modifier = Modifier
                        .clickable(
                            interactionSource = null,
                            indication = ripple(bounded = false, radius = 28.dp),
                            onClick = button.onClick,
                        )
                        .padding(horizontal = AppTheme.dimens.paddingMedium),
                    fontWeight = FontWeight.Bold,
                    text = button.label,
                    color = AccentColor,
                    maxLines = 1,
                )
            }
            if (counterpartLabel != null) {
                // Invisible copy of the opposite label keeps both sides equally wide.
                AppText(
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.paddingMedium).alpha(0.0f),
                    fontWeight = FontWeight.Bold,
                    text = counterpartLabel,
                    maxLines = 1,
                )
            }
        }
    }

    @Composable
    fun BottomBar(
        state: OnboardingState,
        isInProgress: Boolean,
        isRenameSuccessful: Boolean,
        onDoneClick: () -> Unit,
        onFitTestClicked: () -> Unit,
        onRenameDeviceClicked: () -> Unit,
        onUserGuideClick: () -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        // Branches are checked in priority order: fit test, device rename, then a chapter with a
        // user guide. Every other chapter gets a single Next button.
        if (state.currentInteractions()?.featureInteraction == FeatureInteraction.FIT_TEST) {
            Row(modifier = Modifier.padding(top = AppTheme.dimens.paddingMedium, bottom = AppTheme.dimens.paddingLarge)) {
                AppButton(
                    text = stringResource(R.string.skip),
                    isPrimary = false,
                    testTag = "onboarding_screen_skip_fit_test_button",
                    onClick = { animateToNextPage(state, scope, true) },
                )
                Spacer(modifier = Modifier.width(AppTheme.dimens.buttonSpacing))
                AppButton(
                    text = stringResource(R.string.test),
                    enabled = !isInProgress,
                    testTag = "onboarding_screen_fit_test_button",
                    onClick = { onFitTestClicked() },
                )
            }
        } else if (state.currentInteractions()?.featureInteraction == FeatureInteraction.DEVICE_RENAME) {
            Row(modifier = Modifier.padding(top = AppTheme.dimens.paddingMedium, bottom = AppTheme.dimens.paddingLarge)) {
                // Once the rename succeeds, the Rename and Skip pair is replaced by a single Next
                // button.
                if (isRenameSuccessful) {
                    AppButton(
                        text = stringResource(R.string.next),
                        onClick = { animateToNextPage(state, scope, true) },
                    )
                } else {
                    AppButton(
                        text = stringResource(R.string.rename),
                        enabled = !isInProgress,
                        isPrimary = false,
                        onClick = onRenameDeviceClicked,
                    )
                    Spacer(modifier = Modifier.width(AppTheme.dimens.buttonSpacing))
                    AppButton(
                        text = stringResource(R.string.skip),
                        onClick = { animateToNextPage(state, scope, true) },
                    )
                }
            }
        } else if (state.currentInteractions()?.userGuide != null) {
            Row(modifier = Modifier.padding(top = AppTheme.dimens.paddingMedium, bottom = AppTheme.dimens.paddingLarge)) {
                AppButton(
                    text = stringResource(R.string.user_guide_title),
                    isPrimary = false,
                    onClick = onUserGuideClick,
                )
                Spacer(modifier = Modifier.width(AppTheme.dimens.buttonSpacing))
                // Done on a user guide chapter calls the view model's finish handler and does not
                // move the pager.
                AppButton(
                    text = stringResource(R.string.done),
                    onClick = onDoneClick,
                )
            }
        } else {
            // On the last chapter, Next has nowhere to go because animateToNextPage stops at the
            // final page.
            AppButton(
                modifier = Modifier.padding(top = AppTheme.dimens.paddingMedium, bottom = AppTheme.dimens.paddingLarge),
                text = stringResource(R.string.next),
                onClick = { animateToNextPage(state, scope, true) },
            )
        }
    }

    @Composable
    fun ActionTopBar(type: ActionTopBarType, modifier: Modifier = Modifier) {
        // The right button is required here and its label is read directly, while the left button
        // may be null. Each slot receives the other side's label so both sides end up the same
        // width and the title stays centered.
        val rightButton = type.rightButton
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val leftButton = type.leftButton
            TopBarSlot(
                leftButton,
                Modifier.testTag(leftButton?.testTag ?: "top_bar_left_hand_button"),
                rightButton.label,
                Alignment.CenterStart,
            )
            TopBarContent(type.title, true)
            TopBarSlot(
                rightButton,
                Modifier.testTag(rightButton.testTag ?: "top_bar_right_hand_button"),
                type.leftButton?.label,
                Alignment.CenterEnd,
            )
        }
    }

    @Composable
    fun ChapterTitles(state: OnboardingState, isRenameSuccessful: Boolean) {
        // Titles line up with the description list. After a successful rename, the rename chapter
        // shows a fixed success title instead of its own.
        val titles = state.config.chapters.map { chapter ->
            if (isRenameSuccessful && chapter.interactions?.featureInteraction == FeatureInteraction.DEVICE_RENAME) {
                stringResource(R.string.device_rename_success)
            } else {
                chapter.title
            }
        }
        PagedTextCarousel(
            texts = titles,
            isCurrentPage = { page -> page == state.pagerState.currentPage },
            pageOffset = { page, currentPage -> (page - currentPage) - state.pagerState.currentPageOffsetFraction },
        )
    }

    @Composable
    fun TopBarHost(topBarState: TopBarState) {
        // The status bar height is added as top padding, so the bar content sits below the system
        // icons.
        val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        // A hidden state draws nothing and takes no height. Any other state gets a transparent bar
        // with no shadow.
        if (topBarState !is HiddenTopBarState) {
            TopAppBar(
                modifier = Modifier.height(AppTheme.dimens.topBarHeight).fillMaxWidth(),
                backgroundColor = Color.Transparent,
                contentColor = MaterialTheme.colors.onSecondary,
                elevation = 0.dp,
                contentPadding = PaddingValues(top = topPadding),
            ) {
                // State types other than the two known bar types produce an empty but visible bar.
                when (topBarState) {
                    is TopBarType -> ScreenTopBar(topBarState)
                    is ActionTopBarType -> ActionTopBar(topBarState)
                    else -> Unit
                }
            }
        }
    }

    fun packIntPair(first: Int, second: Int): Long {
        // first fills the high 32 bits and second the low 32. For packIntPair(-1, 2) the result is
        // 0xFFFFFFFF00000002. The mask stops a negative second value from sign-extending over the
        // high half.
        return (second.toLong() and 0xFFFFFFFFL) or ((first.toLong() and 0xFFFFFFFFL) shl 32)
    }

    // Turns packed integer x/y components into packed float x/y components.
    fun swapFloatBitHalves(v: Long): Long {
        // The conversion is by value, not by bits. Packed (3, 5) becomes the float bits of 3.0f in
        // the high half and 5.0f in the low half.
        val x = (v shr 32).toInt().toFloat()
        val y = (v and 0xFFFFFFFFL).toInt().toFloat()
        return (y.toRawBits().toLong() and 0xFFFFFFFFL) or (x.toRawBits().toLong() shl 32)
    }

    // Index of the next date character, or of the next delimiter when [invert] is set; [limit] if none.
    fun findDateTokenEnd(start: Int, limit: Int, input: String, invert: Boolean): Int {
        var index = start
        while (index < limit) {
            val current = input[index]
            // Token characters are digits, ASCII letters, ':', control characters other than tab,
            // and anything from 0x7F up. Spaces, tabs, commas, '-' and '/' count as delimiters.
            val isTokenStart = (current < ' ' && current != '\t') || current >= '\u007f' ||
                    ((current in '0'..'9') || (current in 'a'..'z')) ||
                    ((current in 'A'..'Z') || current == ':')

            // Without invert, this stops at the first token character; with invert, it stops at
            // the first delimiter. Each call therefore steps across one run of characters of the
            // same kind.
            if (isTokenStart == !invert) {
                return index
            }
            ++index
        }
        return limit
    }

    // Distance from the point to the nearest corner of the rect, zero when the point lies inside.
    fun distanceToEdge(point: Offset, rect: Rect): Float {
        if (rect.contains(point)) {
            return 0.0f
        }
        var distance = Float.MAX_VALUE
        // Each corner is compared in turn and the smallest distance is kept. For rect (0,0,10,10)
        // and point (13,14), the nearest corner is (10,10) at distance 5.
        val topLeft = (rect.topLeft - point).getDistance()
        if (topLeft < distance) {
            distance = topLeft
        }
        val topRight = (Offset(rect.right, rect.top) - point).getDistance()
        if (topRight < distance) {
            distance = topRight
        }
        val bottomLeft = (Offset(rect.left, rect.bottom) - point).getDistance()
        if (bottomLeft < distance) {
            distance = bottomLeft
        }
        val bottomRight = (Offset(rect.right, rect.bottom) - point).getDistance()
        if (bottomRight < distance) {
            return bottomRight
        }
        return distance
    }

    // Halves both packed integer components, keeping their signs.
    fun rotateLongHalves(v: Long): Long {
        // The low half is moved up and arithmetic-shifted back down by 33, halving it with its
        // sign kept, then masked to 32 bits. The high half is shifted right by 33 and back up by
        // 32. For the pair (6, -4) the result is (3, -2), and odd values round toward negative
        // infinity, so -3 becomes -2.
        return ((v shl 32 shr 33) and 0xFFFFFFFFL) or (v shr 33 shl 32)
    }

    fun spacesToUnderscoresLower(text: String): String {
        // Only space characters are replaced, not tabs. Kotlin's lowercase() uses the root locale,
        // so "Fit Test" gives "fit_test" on every device.
        return text.replace(" ", "_").lowercase()
    }

    fun getSha256Digest(sample: Signature): ByteArray? {
        return try {
            // The digest covers the signature's raw bytes. If the provider does not know the
            // algorithm name, the method returns null instead of throwing.
            val digest = MessageDigest.getInstance("SHA256")
            digest.digest(sample.toByteArray())
        } catch (ignored: NoSuchAlgorithmException) {
            null
        }
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun rememberLocationPermissionState(): PermissionState {
        // Tracks the fine location permission, so the map's my-location layer can be enabled only
        // after it is granted.
        return rememberPermissionState("android.permission.ACCESS_FINE_LOCATION")
    }

    // Starts the block without dispatching; a timeout of this very coroutine returns the block's result unless alwaysRethrow.
    fun <T> runUndispatchedCoroutine(
        coroutine: ScopedCoroutine<T>,
        alwaysRethrow: Boolean,
        receiver: ScopedCoroutine<T>,
        block: suspend ScopedCoroutine<T>.() -> Any?,
    ): Any? {
        val result: Any? = try {
            // Runs the block on the caller's thread with no dispatch. It returns either a value or
            // the suspension marker.
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: DispatchException) {
            val cause = e.cause
            coroutine.makeCompleting(CompletedFailure(cause, false))
            throw cause
        } catch (e: Throwable) {
            // Any other exception from the block is turned into a failed result and goes through
            // the normal completion path below.
            CompletedFailure(e, false)
        }
        // A block that suspended finishes later through its continuation, so the caller just sees
        // the marker.
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val state = coroutine.makeCompletingOnce(result)
        // If the coroutine still has to wait for children, the caller also gets the suspension
        // marker.
        if (state === CoroutineStates.COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        coroutine.afterCompletionUndispatched()
        if (state is CompletedFailure) {
            if (!alwaysRethrow) {
                val cause = state.cause
                // Only a timeout raised by this same coroutine is swallowed in favour of the
                // block's own result. A timeout from a different coroutine is rethrown.
                if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                    if (result is CompletedFailure) {
                        throw result.cause
                    }
                    return result
                }
            }
            throw state.cause
        }
        // On success, the completion state is unboxed back into the block's plain return value.
        return CoroutineStates.unboxState(state)
    }
}
