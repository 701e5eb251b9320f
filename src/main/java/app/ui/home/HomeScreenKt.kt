/*
 * Builds the home screen's Compose pieces: a Bluetooth-off placeholder, a connection badge, a
 * device pager and a settings bottom sheet. Each reads its sizes, type and dark-theme state from
 * SupportTheme. DevicePager links a PagerState to its caller both ways: it scrolls the pager when
 * devicePageEffect emits a page, and it reports each change of current page and each start of a
 * user drag through callbacks. Its pager pages are empty spacers, and what shows is one column for
 * the given device laid over them, so keeping that device in step with the reported index is up to
 * the caller. SettingsBottomSheet hosts ModalSheetContent, which reuses CloseIconButton to
 * dismiss.
 */
@file:JvmName("HomeScreenKt")

package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.jalbebex.miriza.R
import androidx.compose.ui.text.font.FontWeight
import devicelist.HubDevice
import app.ui.widgets.DeviceStatusPanel as DeviceActions
import app.ui.widgets.deviceImage as DeviceImage
import app.ui.widgets.quickSettingsRow as QuickSettingsRow
import com.jalbebex.miriza.ui.shared.LensHorizontalPagerIndicator as PagerWithIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.state.PagerUiState
import app.devicecontent.SupportTheme
import theme.themed
import app.keys2.SettingRow
import settingsitems.SettingItem

@Composable
fun BluetoothOffScreen() {
    val dimensions = SupportTheme.currentDimensions

    Column(
        modifier = Modifier
            .fillMaxSize()
            .themed()
            .padding(horizontal = dimensions.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(SupportTheme.currentDimensions.imageTopSpacing))

        // The illustration is chosen by the theme's dark flag, so a theme switch recomposes this
        // with the other drawable.
        val imagePainter =
            if (!SupportTheme.darkThemeLocal.current) {
                painterResource(R.drawable.connections)
            } else {
                painterResource(R.drawable.connections_dark)
            }

        val width = imagePainter.intrinsicSize.width
        val height = imagePainter.intrinsicSize.height
        // The ratio comes from the drawable's own pixel size, so the image fills the width without
        // distortion. For example, a 360 by 240 drawable gives 1.5, and on a 300 dp wide column
        // the image is 200 dp tall.
        val imageAspectRatio = width / height

        Image(
            painter = imagePainter,
            contentDescription = stringResource(R.string.bluetooth_off_title),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(imageAspectRatio)
                    .testTag("home_screen_device_connections_image"),
        )

        Spacer(Modifier.height(SupportTheme.currentDimensions.screenPadding))

        Text(
            modifier = Modifier.fillMaxWidth(),
            fontSize = SupportTheme.currentTypography.title.fontSize,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center,
            text = stringResource(R.string.bluetooth_off_title),
        )

        Spacer(Modifier.height(SupportTheme.currentDimensions.textSpacing))

        Text(
            modifier = Modifier.fillMaxWidth(),
            fontSize = SupportTheme.currentTypography.body.fontSize,
            textAlign = TextAlign.Center,
            text = stringResource(R.string.bluetooth_off_description),
        )
    }
}

@Composable
fun CloseIconButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The label is put on the button rather than the icon, so TalkBack announces the whole
    // clickable target once.
    val closeDescription = stringResource(R.string.talkback_close_icon)
    IconButton(
        onClick = onClick,
        modifier = modifier.semantics { contentDescription = closeDescription },
    ) {
        // The description is null here because the button's semantics already carry it; a second
        // one would be read twice.
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
}

@Composable
fun ConnectionIndicator(
    isDeviceLinked: Boolean,
    isLimitedSupportConnected: Boolean,
) {
    // There are three cases. Linked with full support gives the full-support icon. Linked with
    // limited support keeps the same colours and "connected" text but swaps the icon. Not linked
    // gives the disconnected look whatever isLimitedSupportConnected is.
    val configuration = if (isDeviceLinked && !isLimitedSupportConnected) {
        ConnectionIndicatorConfiguration(
            foregroundColor = if (!SupportTheme.darkThemeLocal.current) Color(4278888740L) else Color(4283028063L),
            backgroundColor = if (!SupportTheme.darkThemeLocal.current) Color(4294049779L) else Color(4281285425L),
            imagePainter = painterResource(R.drawable.connection_indicator_connected_full_support),
            text = stringResource(R.string.connected),
        )
    } else if (isDeviceLinked) {
        ConnectionIndicatorConfiguration(
            foregroundColor = if (!SupportTheme.darkThemeLocal.current) Color(4278888740L) else Color(4283028063L),
            backgroundColor = if (!SupportTheme.darkThemeLocal.current) Color(4294049779L) else Color(4281285425L),
            imagePainter = painterResource(R.drawable.connection_indicator_connected_limited_support),
            text = stringResource(R.string.connected),
        )
    } else {
        ConnectionIndicatorConfiguration(
            foregroundColor = Color(if (!SupportTheme.darkThemeLocal.current) 4294325604L else 4294922362L),
            backgroundColor = Color(if (!SupportTheme.darkThemeLocal.current) 4294964728L else 4281938741L),
            imagePainter = painterResource(R.drawable.connection_indicator_disconnected),
            text = stringResource(R.string.not_connected),
        )
    }

    val shape = RoundedCornerShape(SupportTheme.currentDimensions.indicatorCornerRadius)
    val backgroundModifier = Modifier.background(
        color = configuration.backgroundColor,
        shape = shape,
    )
    // Background is applied before padding, so the coloured rounded shape also covers the padded
    // area around the icon and text.
    val paddingModifier = backgroundModifier.padding(
        horizontal = SupportTheme.currentDimensions.indicatorPadding,
        vertical = SupportTheme.currentDimensions.indicatorSpacing,
    )

    Row(
        modifier = paddingModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = configuration.imagePainter,
            contentDescription = null,
            colorFilter = ColorFilter.tint(configuration.foregroundColor),
        )

        // The horizontal gap reuses the vertical padding value, so the icon-to-text gap equals the
        // badge's top and bottom inset.
        Spacer(Modifier.width(SupportTheme.currentDimensions.indicatorSpacing))

        Text(
            fontSize = SupportTheme.currentTypography.label.fontSize,
            fontWeight = FontWeight.Medium,
            text = configuration.text,
            color = configuration.foregroundColor,
        )
    }
}

@Composable
fun DevicePager(
    deviceImageFraction: Float,
    device: HubDevice,
    pagerState: PagerState,
    pagerUiState: PagerUiState,
    devicePageEffect: Flow<Int>,
    isUpdateAvailable: Boolean,
    quickSettings: List<QuickSettingItem>,
    onDeviceIndexChanged: (Int) -> Unit,
    onUserStartDrag: () -> Unit,
    onReleaseNotesLinkClick: () -> Unit,
    onSoftwareUpdateClick: (HubDevice) -> Unit,
    onDeviceSettingsButtonClick: (HubDevice) -> Unit,
    onQuickSettingsClick: (Any?) -> Unit,
) {
    val devices = pagerUiState.devices
    // This is true only while a finger is actively dragging the pager. Programmatic scrolls from
    // animateScrollToPage leave it false.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    // The effect restarts on each change of isDragged, and only the change to true calls
    // onUserStartDrag. So the callback fires once per drag gesture, not once per frame.
    LaunchedEffect(isDragged) {
        if (isDragged) {
            onUserStartDrag()
        }
    }

    // This lambda is rebuilt on every recomposition. It is read through rememberUpdatedState
    // below, so the running collector always uses the latest one without being restarted.
    val onPageEffect: suspend CoroutineScope.(Int) -> Unit = { page ->
        pagerState.animateScrollToPage(page)
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val currentOnPageEffect by rememberUpdatedState(onPageEffect)
    // Page effects are only collected while the screen is at least started.
    LaunchedEffect(devicePageEffect, lifecycle) {
        // Collection is cancelled when the lifecycle drops below STARTED and begins again from a
        // fresh collect when it returns.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            devicePageEffect.collect { page -> currentOnPageEffect(this, page) }
        }
    }

    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page at once, then each distinct new currentPage. This
        // includes page changes caused by devicePageEffect, so the caller also hears about scrolls
        // it requested itself.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onDeviceIndexChanged(page)
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The pager only supplies swipe handling and state. Its pages draw nothing visible, and
        // the Column below is drawn on top of it.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .testTag("horizontal_pager"),
            contentPadding = PaddingValues(0.dp),
            pageSize = PageSize.Fill,
            beyondViewportPageCount = 0,
            pageSpacing = 0.dp,
            userScrollEnabled = true,
            key = { index -> pagerUiState.devices[index].hashCode() },
            pageNestedScrollConnection = PagerDefaults.pageNestedScrollConnection(pagerState, Orientation.Horizontal),
        ) {
            Spacer(modifier = Modifier.fillMaxHeight(0.5f))
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .themed(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Equal weights above and below split the free height, so the image and quick settings
            // sit centred in the space above the actions.
            Spacer(Modifier.weight(1f))

            DeviceImage(device, deviceImageFraction)

            // Both the spacing and the row are skipped when the list is empty, so no gap is left
            // where the row would be.
            if (quickSettings.isNotEmpty()) {
                Spacer(modifier = Modifier.height(SupportTheme.currentDimensions.sectionSpacing))
                QuickSettingsRow(quickSettings, onQuickSettingsClick)
            }

            Spacer(Modifier.weight(1f))

            DeviceActions(
                device = device,
                isConnected = isUpdateAvailable,
                onReleaseNotesLinkClick = onReleaseNotesLinkClick,
                onSoftwareUpdateClick = onSoftwareUpdateClick,
                onDeviceSettingsButtonClick = onDeviceSettingsButtonClick,
            )

            Spacer(modifier = Modifier.height(SupportTheme.currentDimensions.sectionSpacing))

            // The indicator stays invisible while there is only a single page.
            PagerWithIndicator(
                pagerState = pagerState,
                pageCount = devices.size,
                alpha = if (devices.size > 1) 1f else 0f,
            )

            Spacer(modifier = Modifier.height(SupportTheme.currentDimensions.sectionSpacing))
        }
    }
}

/**
 * skipPartiallyExpanded opens the sheet fully. It has no drag handle; it closes through
 * onDismissRequest or the content's own onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsBottomSheet(
    selectedIndex: Int,
    settings: List<*>,
    onSettingClick: (Any?) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(
            topStart = SupportTheme.currentDimensions.sheetCornerRadius,
            topEnd = SupportTheme.currentDimensions.sheetCornerRadius,
        ),
        containerColor = SupportTheme.surfaceColor,
        dragHandle = null,
    ) {
        ModalSheetContent(
            selectedIndex = selectedIndex,
            settings = settings,
            onSettingClick = onSettingClick,
            onDismiss = onDismiss,
        )
    }
}

/** The sheet's content: its close button above the rows of the quick setting's category; a row hands its tap on. */
@Composable
fun ModalSheetContent(selectedIndex: Int, settings: List<*>, onSettingClick: (Any?) -> Unit, onDismiss: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        CloseIconButton(Modifier.align(Alignment.End), onDismiss)
        // Only entries that are SettingItem instances get a row, and anything else in the list is
        // skipped. An empty list leaves just the close button.
        settings.filterIsInstance<SettingItem>().forEach { SettingRow(it, onSettingClick) }
    }
}
