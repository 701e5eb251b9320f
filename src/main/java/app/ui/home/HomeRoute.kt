package app.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.nav.IconType
import app.nav.TopBarController
import app.navigation4.HomeScreen
import app.ui.actions.AnimatedButton
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarLottie
import screen.ScreenSetup
import settingsitems.SettingsEvent
import ui.state.PagerUiState

/**
 * The home route's content: the selected headset's name, its connection indicator and the pager of
 * the listed headsets with the card's quick settings (a tap opens the sheet of its category's settings, whose rows open the settings dialogs), or the no-device state while none is listed. HomeScreen (pending) lays out
 * the same pieces with the view model's dialogs and sheets. Its top bar holds the drawer icon.
 */
@Composable
fun homeContent(topBarController: TopBarController, viewModel: DeviceDetailViewModel = hiltViewModel()) {
    ScreenSetup(topBarController, HomeScreen.route) { it.putRoute(IconType(leftElement = AnimatedButton(TopBarLottie.BACK_TO_DRAWER_LOTTIE, viewModel::onDrawerIconClick))) }
    val devices by viewModel.deviceListState.collectAsState()
    val selectedIndex by viewModel.selectedDeviceIdState.collectAsState()
    val deviceName by viewModel.deviceName.collectAsState()
    val isUpdateAvailable by viewModel.isCentralSoftwareUpdateAvailable.collectAsState()
    // The card shows the first three of the headset's chosen quick-settings categories.
    val quickSettings by viewModel.pendingActionState.collectAsState()
    // The settings of the quick setting tapped, shown in its sheet until it closes.
    val sheetSettings by viewModel.canProceedState.collectAsState()
    val device = devices.getOrNull(selectedIndex)
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        ConnectionIndicator(isDeviceLinked = device?.isConnected == true, isLimitedSupportConnected = false)
        if (device == null) {
            // With Bluetooth off, the screen that asks to turn it on (as the first commit's v1 home reads LensApp's state).
            if ((LocalContext.current.applicationContext as? LensApp)?.bluetoothState?.value?.enabled == false) return@Column BluetoothOffScreen()
            Text(stringResource(R.string.no_devices_connected), modifier = Modifier.padding(16.dp))
            Text(stringResource(R.string.no_devices_connected_description))
            return@Column
        }
        Text(deviceName as? String ?: "", modifier = Modifier.padding(16.dp))
        // The page count and the page keys come from the one list of this composition.
        val pagerUiState = PagerUiState(devices.map { it.deviceId }, null)
        DevicePager(1f, device, rememberPagerState { pagerUiState.devices.size }, pagerUiState, viewModel.pageEffect,
            isUpdateAvailable = isUpdateAvailable == true, quickSettings = quickSettings.take(3).map { QuickSettingItem(it.id, it.cardTitle, it.icon) },
            onDeviceIndexChanged = { viewModel.selectedDeviceIdState.value = it }, onUserStartDrag = {}, onReleaseNotesLinkClick = viewModel::onDeviceReleaseNotesClick,
            onSoftwareUpdateClick = { viewModel.onDeviceUpdateClick(it.deviceId) },
            onDeviceSettingsButtonClick = { viewModel.onDeviceSettingsButtonClick(it.deviceId) },
            onQuickSettingsClick = { viewModel.onQuickSettingClick((it as QuickSettingItem).id) })
        (sheetSettings as? List<*>)?.let { SettingsBottomSheet(selectedIndex, it, { event -> viewModel.onSettingClick(event as SettingsEvent) }, viewModel::onSettingsBottomSheetDismiss) }
    }
    // The release notes sheet the card's link opens, or the notice that they are unavailable.
    val homeDialogState by viewModel.homeDialogState.collectAsState()
    HomeDialogHost(homeDialogState, viewModel::onReleaseNotesUnavailableDialogDismiss, viewModel::onReleaseNotesBottomSheetDismiss)
    // The settings dialogs a row of the sheet opens (a dropdown's choices, the restore alert, the language alert).
    val settingsDialogState by viewModel.settingsDialogState.collectAsState()
    DeviceSettingsDialog(
        dialogState = settingsDialogState,
        onClearTrustedDeviceListConfirmClick = {},
        onClearTrustedDeviceListDialogDismiss = viewModel::onClearTrustedDeviceListDialogDismiss,
        onDeleteAllPairedDevicesConfirmClick = {},
        onDeleteAllPairedDevicesDialogDismiss = viewModel::onDeleteAllPairedDevicesDialogDismiss,
        onRestoreDefaultsAlertConfirmClick = viewModel::onRestoreDefaultsAlertConfirmClick,
        onRestoreDefaultsDialogDismiss = viewModel::onRestoreDefaultsAlertDialogDismiss,
        onSettingDropdownNewValueSelected = viewModel::onSettingDropdownNewValueSelected,
        onSettingDropdownDialogDismiss = viewModel::onSettingDropdownDialogDismiss,
        onLanguageAlertUpdateRequestConfirm = viewModel::onLanguageAlertConfirmClick,
        onLanguageAlertDismiss = viewModel::onLanguageAlertDialogDismiss,
        onLanguageUpdateUnavailableDialogDismiss = viewModel::onLanguageUpdateUnavailableDialogDismiss,
    )
}
