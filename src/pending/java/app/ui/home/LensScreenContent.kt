/*
 * Builds the lens screen as a composable lambda with a BoxScope receiver that takes the scaffold
 * padding. The selected device comes from the pager's current page, clamped into the device list.
 * The same pager state goes to the pager content, so the top bar and the pager agree on the page.
 * The top bar is rewritten under HOME_TOP_BAR_KEY. Inside a full-size Box the device column is
 * drawn first and each overlay after it, so later children sit on top.
 */
package app.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.state.CaseUpdateState
import ui.state.PagerUiState
import app.data.RetrofitClient
import app.devicecontent.SupportTheme
import app.navigation.ModifyTopBar
import app.pager.DevicePageCount
import devicesettings.DeviceSettingsEvent
import app.ui.popup.InfoPopup
import app.nav.TopBarController
import com.jalbebex.miriza.ui.screens.home.ui.InfoPopupState

/**
 * Content of the lens screen: updates the top bar for the selected device, shows the device
 * pager or the empty state, the case update banners, the info popup, the download dialog and,
 * when quick settings are present, the quick settings sheet and the device settings dialogs.
 */
fun LensScreenContent(
    carouselData: PagerUiState,
    topBar: TopBarController,
    isLoading: Boolean,
    showHints: Boolean,
    showDetails: Boolean,
    headline: String?,
    onNext: () -> Unit,
    onSelect: (Boolean, Boolean) -> Unit,
    screenHeight: Int,
    rows: List<CaseUpdateState>,
    infoPopup: InfoPopupState?,
    sheet: DownloadJob,
    onSheetDismiss: () -> Unit,
    onSheetConfirm: () -> Unit,
    sections: List<Any>?,
    columns: Int,
    scrollState: RetrofitClient,
    showSummary: Boolean,
    badges: List<Any>,
    onBadgeClick: (Any?) -> Unit,
    onRetry: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onClose: () -> Unit,
    onLeftAction: (Any?) -> Unit,
    onRightAction: (Any?) -> Unit,
    isBusy: Boolean,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onInfoPopupDismiss: () -> Unit,
    onFilter: (Any?) -> Unit,
    onReset: () -> Unit,
    summary: DeviceSettingsEvent,
    onSummaryTap: (Any?) -> Unit,
    onSave: () -> Unit,
    onPick: (Any?) -> Unit,
    onCancel: () -> Unit,
    onDone: () -> Unit,
    onSkip: () -> Unit,
    onValueChange: (Any?, Any?) -> Unit,
    onHelp: () -> Unit,
    onOption: (Any?) -> Unit,
    onAdvance: () -> Unit,
    onBack: () -> Unit,
): @Composable BoxScope.(PaddingValues) -> Unit = { paddingValues ->
    val pagerState = rememberPagerState(pageCount = remember(carouselData) { DevicePageCount(carouselData, 10) })
    val lastIndex = carouselData.devices.lastIndex
    val device = carouselData.devices.getOrNull(pagerState.currentPage.coerceIn(0, lastIndex.coerceAtLeast(0)))
    val hasDevice = device != null
    ModifyTopBar(
        topBar,
        HOME_TOP_BAR_KEY,
        arrayOf<Any?>(isLoading, hasDevice, showHints, showDetails, headline),
        remember(hasDevice, showDetails, headline, showHints, isLoading, onNext, onSelect) {
            // Arguments map by position: hasDevice becomes hasTopBar, showDetails hasInfo,
            // headline title, showHints hideInfo and isLoading showSettings. onNext becomes the
            // back action and onSelect the info action. A new instance is built only when one of
            // the remember keys changes.
            TopBarModifier(hasDevice, showDetails, headline, showHints, isLoading, onNext, onSelect)
        },
    )
    Box(modifier = Modifier.fillMaxSize()) {
        // This column holds only the device pager or the empty state, beneath every overlay.
        Column(modifier = Modifier.fillMaxSize()) {
            // With an empty device list the index clamps to 0 and getOrNull returns null, so the
            // empty state shows; with 3 devices and page 5 the index clamps to 2, the last device.
            if (device != null) {
                DevicePagerContent(
                    screenHeight,
                    columns,
                    device,
                    pagerState,
                    carouselData,
                    scrollState,
                    showSummary,
                    isLoading,
                    badges,
                    onBadgeClick,
                    onRetry,
                    onItemClick,
                    onClose,
                    onLeftAction,
                    onRightAction,
                )
            } else {
                NoDeviceContent(isBusy, onPrimary)
            }
        }
        // Banners take 30% of the screen height as their width.
        val bannerWidth = screenHeight * 3 / 10
        // Integer math truncates: a height of 2000 gives 600 and 1001 gives 300. All banners share
        // the bottom-center slot, so later rows draw over earlier ones.
        for (row in rows) {
            CaseUpdateBanner(
                Modifier.align(Alignment.BottomCenter),
                bannerWidth,
                row.message,
                paddingValues,
                row.kind,
                onSecondary,
            )
        }
        // Composed only while a popup state exists; its text resource is resolved on each
        // composition.
        if (infoPopup != null) {
            InfoPopup(
                text = stringResource(infoPopup.textResId),
                textTag = "info_popup_message",
                tag = "info_popup",
                fontWeight = c3.s_2.z,
                color = SupportTheme.colors.infoPopup,
                onDismiss = onInfoPopupDismiss,
            )
        }
        // Composed on every pass with the current sheet value; nothing here decides whether it is
        // visible.
        DownloadDialog(sheet, onSheetDismiss, onSheetConfirm)
        // A null section list leaves out both the quick settings sheet and the settings dialogs;
        // an empty list still composes them.
        if (sections != null) {
            QuickSettingsBottomSheet(screenHeight, sections, onFilter, onReset)
            DeviceSettingsDialogs(
                summary,
                onSummaryTap,
                onSave,
                onPick,
                onCancel,
                onDone,
                onSkip,
                onValueChange,
                onHelp,
                onOption,
                onAdvance,
                onBack,
            )
        }
    }
}
