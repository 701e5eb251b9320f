/*
 * Builds the home screen from the device detail view model. HomeScreen collects the view model's
 * state flows, reads the lens flag from the application object, and hands everything, plus method
 * references back into the view model, to HomeScreenLayout, which holds no state of its own.
 * HomeScreenLayout nests an AppScaffold with both bars hidden and a settings bottom sheet
 * scaffold, then emits the home dialog host, the device list and the device settings dialog inside
 * it. DevicePagerContent fills the device list's per-device slot: it picks a scale factor once
 * from the screen size and the theme's maximum sizes, then stacks a connection indicator above the
 * pager. User events flow back up through the callbacks to the view model.
 */
package app.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.ui.screens.home.ui.InfoPopupState
import com.jalbebex.miriza.ui.shared.settings.SettingAction
import devicelist.HubDevice
import devicesettings.AlertEvent
import devicesettings.ClearTrustedDevicesAlert
import devicesettings.DeleteAllPairedDevicesAlert
import devicesettings.DeviceInfoAlert
import devicesettings.DeviceSettingsEvent
import devicesettings.LanguageAlert
import devicesettings.NoAlert
import devicesettings.ReleaseNotesSheetEvent
import devicesettings.RestoreDefaultsAlert
import devicesettings.SettingDropdown
import kotlinx.coroutines.flow.Flow
import languagealert.LanguageAlertDialog
import languageupdate.LanguageUpdateUnavailableDialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation4.HomeScreen as HomeDestination
import notice.UnavailableNotice
import ui.state.PagerUiState
import devicesettings.ReleaseNotesBottomSheet
import app.ui2.AppScaffold
import theme.deviceSupportTheme
import app.nav.TopBarController

/**
 * Top-level property taken from the home destination's route rather than a literal, so it changes
 * with whatever buildRoute returns; it is evaluated once, when this file's top-level properties
 * are first initialized.
 */
val logTag: String = HomeDestination.buildRoute()

/**
 * Scaffold for device-specific state of the device screen, possible with paging if there are more
 * than one device.
 */
@Composable
fun DevicePagerContent(
    screenWidthPixels: Int,
    screenHeightPixels: Int,
    device: HubDevice,
    pagerState: PagerState?,
    pagerUiState: PagerUiState,
    devicePageEffect: Flow<Int>,
    isLoadingDeviceDetails: Boolean,
    isSearchAnimationVisible: Boolean,
    quickSettings: List<Action>,
    onDeviceIndexChanged: (Int) -> Unit,
    onReleaseNotesLinkClick: () -> Unit,
    onDeviceSettingsButtonClick: (id: DeviceId) -> Unit,
    onUserStartDrag: () -> Unit,
    onSoftwareUpdateClick: (id: DeviceId) -> Unit,
    onQuickSettingsClick: (key: String) -> Unit,
) {
    // Read on every recomposition, but only the first value reaches the scale decision below,
    // because the remember block that uses it has no keys.
    val deviceSupportTheme = deviceSupportTheme()

    // Density is needed to turn the pixel sizes passed by the caller into dp, the unit the theme's
    // maximum sizes are compared in.
    val density = LocalDensity.current
    // Pages are shrunk once when the themed device content would take up too much of the screen.
    val compactScalePercent =
        remember {
            // remember has no keys, so later changes to screenWidthPixels, screenHeightPixels or
            // the density are ignored until this composable leaves the composition and enters it
            // again.
            val widthDp = with(density) { screenWidthPixels.toDp() }
            val heightDp = with(density) { screenHeightPixels.toDp() }

            // Dp divided by Dp gives a plain Float ratio of how much of the screen the themed
            // content needs. For example, maxScreenWidthDp 320 on a 400 dp wide screen gives 0.8,
            // which exceeds 0.75 and selects 0.8. A 1000 dp tall screen with maxScreenHeightDp 800
            // gives exactly 0.8, which does not exceed the height limit. A screen size of zero
            // gives an infinite ratio and so always scales.
            val shouldScale =
                (deviceSupportTheme.maxScreenWidthDp / widthDp) > 0.75 ||
                        (deviceSupportTheme.maxScreenHeightDp / heightDp) > 0.8

            // The factor is one of only two values, 0.8 or 1.0. It is read through floatValue when
            // passed to DevicePager.
            mutableFloatStateOf(if (shouldScale) 0.8f else 1.0f)
        }

    // Full-width column centred horizontally, so the indicator and the pager share one centre
    // line, with the indicator on top.
    Column(
        modifier = Modifier.fillMaxWidth(fraction = 1f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Shown according to the device's own flag together with the screen-wide search animation
        // flag, so the same indicator reflects both per-device and global state.
        ConnectionIndicator(
            showConnectionIndicator =
            device.showConnectionIndicator,
            isSearchAnimationVisible = isSearchAnimationVisible,
        )
        // The full-width Box gives the pager the whole row width to lay pages out in, whatever
        // width the pager's own content would take.
        Box(
            modifier = Modifier.fillMaxWidth(fraction = 1f),
        ) {
            // Parameters are passed through with some renamed: quickSettings becomes
            // quickSettingsQuickPanel and onDeviceSettingsButtonClick becomes
            // onDeviceConfigButtonClick. pagerState may be null and is passed on unchanged.
            DevicePager(
                scalePercent = compactScalePercent.floatValue,
                viewDevice = device,
                pagerState = pagerState,
                deviceUiState = pagerUiState,
                devicePageEffect = devicePageEffect,
                isLoadingDeviceDetails = isLoadingDeviceDetails,
                quickSettingsQuickPanel = quickSettings,
                onDeviceIndexChanged = onDeviceIndexChanged,
                onUserStartDrag = onUserStartDrag,
                onReleaseNotesLinkClick = onReleaseNotesLinkClick,
                onSoftwareUpdateClick = onSoftwareUpdateClick,
                onDeviceConfigButtonClick = onDeviceSettingsButtonClick,
                onQuickSettingsClick = onQuickSettingsClick,
            )
        }
    }
}

/**
 * The view model defaults to one obtained through Hilt for the current navigation scope. A caller
 * can pass its own instance instead, for example in a test.
 */
@Composable
fun HomeScreen(
    topBarController: TopBarController?,
    screenWidthPixels: Int,
    screenHeightPixels: Int,
    detailViewModel: DeviceDetailViewModel =
        hiltViewModel(),
) {
    // The application context is cast to LensApp. If the running application is any other type,
    // the cast throws ClassCastException during composition.
    val currentContext = LocalContext.current
    // Each collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes after it, so these values can be stale only while the screen is not visible.
    val caseUpdateBottomSheetStates by detailViewModel.caseUpdateBottomSheetStates.collectAsStateWithLifecycle()
    // The lens flag is read directly from the application's lensState value, not collected like
    // the other inputs.
    val lensStateEnabled = (currentContext.applicationContext as LensApp).lensState.value.isEnabled
    val isSettingsEnabled by detailViewModel.isSettingsEnabled.collectAsStateWithLifecycle()
    val infoPopupState by detailViewModel.infoPopupState.collectAsStateWithLifecycle()
    val pagerUiState by detailViewModel.pagerUiState.collectAsStateWithLifecycle()
    val homeDialogState by detailViewModel.homeDialogState.collectAsStateWithLifecycle()
    val deviceSettingsDialogState by detailViewModel.settingsDialogState.collectAsStateWithLifecycle()
    val deviceName by detailViewModel.deviceName.collectAsStateWithLifecycle()
    val isLoadingDeviceDetails by detailViewModel.isLoadingSupportInfo.collectAsStateWithLifecycle()
    val isSearchAnimationVisible by detailViewModel.startSearchAnimation.collectAsStateWithLifecycle()
    val isSoftwareUpdateAvailable by detailViewModel.isCentralSoftwareUpdateAvailable.collectAsStateWithLifecycle()
    val quickSettings by detailViewModel.quickSettings.collectAsStateWithLifecycle()
    val alerts by detailViewModel.fwWarningsStatus.collectAsStateWithLifecycle()
    // The page-effect flow is passed down uncollected, so each consumer further down collects it
    // itself instead of this composable turning it into state.
    val pagerSideEffects = detailViewModel.pageEffect

    // All handlers are bound method references on the same view model instance, so user actions in
    // any nested dialog or sheet land back in detailViewModel.
    HomeScreenLayout(
        topBarController = topBarController,
        screenWidthPixels = screenWidthPixels,
        screenHeightPixels = screenHeightPixels,
        lensStateEnabled = lensStateEnabled,
        deviceName = deviceName,
        isSearchAnimationVisible = isSearchAnimationVisible,
        isSoftwareUpdateAvailable = isSoftwareUpdateAvailable,
        caseUpdateBottomSheetStates = caseUpdateBottomSheetStates,
        state = infoPopupState,
        homeDialogState = homeDialogState,
        deviceSettingsDialogState = deviceSettingsDialogState,
        pagerUiState = pagerUiState,
        devicePageEffect = pagerSideEffects,
        isLoadingDeviceDetails = isLoadingDeviceDetails,
        isSettingsEnabled = isSettingsEnabled,
        quickSettings = quickSettings,
        alerts = alerts,
        onUserGuidesClick = detailViewModel::onUserGuidesClick,
        hideCCUpdateBottomDialog = detailViewModel::hideCCUpdateBottomDialog,
        onDeviceIndexChanged = detailViewModel::onDeviceIndexChanged,
        onReleaseNotesLinkClick = detailViewModel::onDeviceReleaseNotesClick,
        onDeviceSettingsButtonClick = detailViewModel::onDeviceSettingsButtonClick,
        onInfoPopupDismiss = detailViewModel::onInfoPopupDismiss,
        onUserStartDrag = detailViewModel::onUserStartDrag,
        onReleaseNotesUnavailableDialogDismiss = detailViewModel::onReleaseNotesUnavailableDialogDismiss,
        onLanguageUpdateUnavailableDialogDismiss = detailViewModel::onLanguageUpdateUnavailableDialogDismiss,
        onReleaseNotesBottomSheetDismiss = detailViewModel::onReleaseNotesBottomSheetDismiss,
        onSoftwareUpdateClick = detailViewModel::onDeviceUpdateClick,
        onQuickSettingsClick = detailViewModel::onQuickSettingClick,
        onSettingClick = detailViewModel::onSettingClick,
        onSettingsBottomSheetDismiss = detailViewModel::onSettingsBottomSheetDismiss,
        onClearTrustedDeviceListClick = detailViewModel::onClearTrustedDeviceListClick,
        onClearTrustedDeviceListDialogDismiss = detailViewModel::onClearTrustedDeviceListDialogDismiss,
        onRestoreDefaultsAlertConfirmClick = detailViewModel::onRestoreDefaultsAlertConfirmClick,
        onRestoreDefaultsAlertDialogDismiss = detailViewModel::onRestoreDefaultsAlertDialogDismiss,
        onSettingDropdownNewValueSelected = detailViewModel::onSettingDropdownNewValueSelected,
        onSettingDropdownDialogDismiss = detailViewModel::onSettingDropdownDialogDismiss,
        onLanguageAlertConfirmClick = detailViewModel::onLanguageAlertConfirmClick,
        onLanguageAlertDialogDismiss = detailViewModel::onLanguageAlertDialogDismiss,
        onDrawerIconClick = detailViewModel::onDrawerIconClick,
        onInfoButtonClicked = detailViewModel::showDeviceInfoMessage,
        onDeleteAllPairedDevicesConfirmClick = detailViewModel::onDeleteAllPairedDevicesConfirmClick,
        onDeleteAllPairedDevicesDialogDismiss = detailViewModel::onDeleteAllPairedDevicesDialogDismiss,
    )
}

/**
 * Takes every value and callback as a parameter and reads no view model or composition local
 * itself, so it can be driven by plain values. The one exception is what the composables it calls
 * may read.
 */
@Composable
fun HomeScreenLayout(
    topBarController: TopBarController?,
    screenWidthPixels: Int,
    screenHeightPixels: Int,
    lensStateEnabled: Boolean,
    deviceName: String?,
    isSearchAnimationVisible: Boolean,
    isSoftwareUpdateAvailable: Boolean,
    caseUpdateBottomSheetStates: List<*>,
    state: InfoPopupState?,
    homeDialogState: DownloadJob,
    deviceSettingsDialogState: DeviceSettingsEvent,
    pagerUiState: PagerUiState,
    devicePageEffect: Flow<Int>,
    isLoadingDeviceDetails: Boolean,
    isSettingsEnabled: Boolean,
    quickSettings: List<Action>,
    alerts: List<*>?,
    onUserGuidesClick: () -> Unit,
    hideCCUpdateBottomDialog: () -> Unit,
    onDeviceIndexChanged: (Int) -> Unit,
    onReleaseNotesLinkClick: () -> Unit,
    onDeviceSettingsButtonClick: (id: DeviceId) -> Unit,
    onInfoPopupDismiss: () -> Unit,
    onUserStartDrag: () -> Unit,
    onReleaseNotesUnavailableDialogDismiss: () -> Unit,
    onLanguageUpdateUnavailableDialogDismiss: () -> Unit,
    onReleaseNotesBottomSheetDismiss: () -> Unit,
    onSoftwareUpdateClick: (DeviceId) -> Unit,
    onQuickSettingsClick: (key: String) -> Unit,
    onSettingClick: (actionKey: SettingAction) -> Unit,
    onSettingsBottomSheetDismiss: () -> Unit,
    onClearTrustedDeviceListClick: (deviceId: String) -> Unit,
    onClearTrustedDeviceListDialogDismiss: () -> Unit,
    onRestoreDefaultsAlertConfirmClick: () -> Unit,
    onRestoreDefaultsAlertDialogDismiss: () -> Unit,
    onSettingDropdownNewValueSelected: (settingId: String, newValue: String) -> Unit,
    onSettingDropdownDialogDismiss: () -> Unit,
    onLanguageAlertConfirmClick: (deviceId: String) -> Unit,
    onLanguageAlertDialogDismiss: () -> Unit,
    onDrawerIconClick: () -> Unit,
    onInfoButtonClicked: (fromDevicePage: Boolean, fromDetailsPage: Boolean) -> Unit,
    onDeleteAllPairedDevicesConfirmClick: (deviceId: String) -> Unit,
    onDeleteAllPairedDevicesDialogDismiss: () -> Unit,
) {
    // Both app-level bars are hidden. The topBarController is handed to the settings scaffold
    // instead, which receives the drawer and info callbacks.
    AppScaffold(
        isTopBarVisible = false,
        isBottomBarVisible = false,
    ) {
        SettingsBottomSheetScaffold(
            pagerUiState = pagerUiState,
            topBarController = topBarController,
            isSettingsEnabled = isSettingsEnabled,
            isSoftwareUpdateAvailable = isSoftwareUpdateAvailable,
            isSearchAnimationVisible = isSearchAnimationVisible,
            deviceName = deviceName,
            onDrawerIconClick = onDrawerIconClick,
            onInfoButtonClicked = onInfoButtonClicked,
        ) {
            // Only the release-notes dismiss callbacks go here. The language-update-unavailable
            // dismiss is routed to DeviceSettingsDialog below, even though it is collected with
            // the home dialog callbacks in HomeScreen.
            HomeDialogHost(
                homeDialogState = homeDialogState,
                onReleaseNotesUnavailableDialogDismiss = onReleaseNotesUnavailableDialogDismiss,
                onReleaseNotesBottomSheetDismiss = onReleaseNotesBottomSheetDismiss,
            )

            // The device list supplies each device together with its pager state to the
            // deviceListContent lambda. Screen size, loading flags and quick settings are captured
            // from this layout's parameters, so every page sees the same values. In the
            // user-guides slot, the lens flag becomes ReleaseNotesPrompt's isLoading, and
            // dismissing the prompt calls onUserGuidesClick.
            DeviceListContent(
                caseUpdateBottomSheetStates = caseUpdateBottomSheetStates,
                infoPopupState = state,
                alerts = alerts,
                pageUiState = pagerUiState,
                deviceListContent = { device, pagerState ->
                    DevicePagerContent(
                        screenWidthPixels = screenWidthPixels,
                        screenHeightPixels = screenHeightPixels,
                        device = device,
                        pagerState = pagerState,
                        pagerUiState = pagerUiState,
                        devicePageEffect = devicePageEffect,
                        isLoadingDeviceDetails = isLoadingDeviceDetails,
                        isSearchAnimationVisible = isSearchAnimationVisible,
                        quickSettings = quickSettings,
                        onDeviceIndexChanged = onDeviceIndexChanged,
                        onReleaseNotesLinkClick = onReleaseNotesLinkClick,
                        onDeviceSettingsButtonClick = onDeviceSettingsButtonClick,
                        onUserStartDrag = onUserStartDrag,
                        onSoftwareUpdateClick = onSoftwareUpdateClick,
                        onQuickSettingsClick = onQuickSettingsClick,
                    )
                },
                userGuidesContent = {
                    ReleaseNotesPrompt(
                        isLoading = lensStateEnabled,
                        onDismiss = onUserGuidesClick,
                    )
                },
                hideCCUpdateBottomDialog = hideCCUpdateBottomDialog,
                onInfoPopupDismiss = onInfoPopupDismiss,
                onSettingClick = onSettingClick,
                onSettingsBottomSheetDismiss = onSettingsBottomSheetDismiss,
            )

            // Driven by the separate settings dialog state rather than homeDialogState. Confirm
            // callbacks for clearing trusted devices, deleting paired devices and the language
            // alert receive a device id string. The dropdown callback receives the setting id and
            // the newly chosen value.
            DeviceSettingsDialog(
                dialogState = deviceSettingsDialogState,
                onClearTrustedDeviceListConfirmClick = onClearTrustedDeviceListClick,
                onClearTrustedDeviceListDialogDismiss = onClearTrustedDeviceListDialogDismiss,
                onDeleteAllPairedDevicesConfirmClick = onDeleteAllPairedDevicesConfirmClick,
                onDeleteAllPairedDevicesDialogDismiss = onDeleteAllPairedDevicesDialogDismiss,
                onRestoreDefaultsAlertConfirmClick = onRestoreDefaultsAlertConfirmClick,
                onRestoreDefaultsDialogDismiss = onRestoreDefaultsAlertDialogDismiss,
                onSettingDropdownNewValueSelected = onSettingDropdownNewValueSelected,
                onSettingDropdownDialogDismiss = onSettingDropdownDialogDismiss,
                onLanguageAlertUpdateRequestConfirm = onLanguageAlertConfirmClick,
                onLanguageAlertDismiss = onLanguageAlertDialogDismiss,
                onLanguageUpdateUnavailableDialogDismiss = onLanguageUpdateUnavailableDialogDismiss,
            )
        }
    }
}
