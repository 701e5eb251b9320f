/*
 * Composes the home screen: with a selected device it stacks a device pager, a settings panel, an
 * expandable action button and a title in one box, and otherwise shows a Bluetooth-off or a
 * no-device screen. The selected device is remembered state that the pager replaces through a
 * callback. On each recomposition it is compared with the previous pass's device, so settings
 * close when that device disconnects or the selection changes. The settings view model's open flag
 * is mirrored into local button state, and the button's size transition yields one percentage that
 * drives both the settings panel height and the title offset.
 */
package com.jalbebex.miriza.ui.screens.home

import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.navigation.NavController
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager
import com.jalbebex.miriza.hubnative.uiapi.LogType
import com.jalbebex.miriza.ui.screens.getApp
import com.jalbebex.miriza.ui.screens.home.expandablefab.FabSize
import com.jalbebex.miriza.ui.screens.home.expandablefab.FabState
import com.jalbebex.miriza.ui.screens.home.pageritem.HomeScreenNoDevice
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.deviceIdParam
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.screens.settings.SettingsScreen
import com.jalbebex.miriza.ui.shared.DeviceTitle
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.util.StringResourceHelper
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel
import com.jalbebex.miriza.viewmodel.DeviceSettingsViewModel

/**
 * Prefix for the UI log line written when the device title is shown.
 */
private const val TAG = "UI_DevicePager"
const val ANIMATION_DURATION = 400
const val ANIMATION_DELAY = 300

/**
 * Owns all button, selection and settings state for the screen and passes the same state holders
 * down, so children and this function see each other's writes on the next recomposition.
 */
@Composable
fun HomeScreen(
    loggerManager: LoggerManager,
    navController: NavController,
    deviceSettingsViewModel: DeviceSettingsViewModel,
    devices: MutableState<List<HubDevice>>,
    screenHeight: Int,
    screenWidth: Int,
    appSettingsViewModel: AppSettingsViewModel,
    onDeviceOptionsClick: (String?, HomeScreenDeviceOption) -> Unit
) {
    // Sits directly in the composable body rather than in an effect, so it is called on every
    // recomposition, not only the first.
    appSettingsViewModel.saveFirstStartEventCompleteAsync()
    val fabSizeState = remember { mutableStateOf(FabSize.SMALL) }
    val fabSizeTransition = updateTransition(fabSizeState.value, label = "")
    // Passed to the button as its speed: set to 1f when settings open and -1f when they close or
    // another device is picked.
    val fabLottieRotation = remember { mutableStateOf(1f) }
    val fabState = remember { mutableStateOf(FabState.COLLAPSED) }
    val fabTransition = updateTransition(fabState.value, label = "")
    // Starts true and is set true again only when the button opens settings; every other state
    // change in this function sets it to false.
    val fabAnimationDelay = remember { mutableStateOf(true) }
    val context = LocalContext.current

    // Built anew on every recomposition, so the comparisons against it below rely on how HubDevice
    // defines equality.
    val noDevice = HubDevice()
    val selectedDevice = remember {
        // The initial value is computed only on the first composition: the first device if the
        // list has one, otherwise the placeholder.
        mutableStateOf(if (devices.value.firstOrNull() != null) devices.value.first() else noDevice)
    }
    // Keeps the selection consistent with the list on every pass: an empty list forces the
    // placeholder, and a non-empty list replaces the placeholder with its first device.
    if (devices.value.isEmpty()) {
        selectedDevice.value = noDevice
    } else {
        if (selectedDevice.value == noDevice) selectedDevice.value = devices.value[0]
    }
    // Holds the device seen by the previous pass; it is read first and then overwritten, so the
    // checks below always compare the previous pass with this one.
    val previouslySelectedDevice = remember { mutableStateOf(selectedDevice.value) }
    val newConnectedState = selectedDevice.value.isConnected
    val previousConnectedState = previouslySelectedDevice.value.isConnected
    // For example, a previous uniqueId of A and a current one of B gives true, which closes
    // settings whatever the connection state.
    val changedToDifferentDevice =
        previouslySelectedDevice.value.uniqueId != selectedDevice.value.uniqueId
    previouslySelectedDevice.value = selectedDevice.value
    // Close the settings when the selected device disconnects or another device gets selected
    if ((previousConnectedState && !newConnectedState && deviceSettingsViewModel.areSettingsOpen()) || changedToDifferentDevice) {
        deviceSettingsViewModel.closeSettings()
    }
    val showSettings = remember { mutableStateOf(false) }
    val scalingFactor = remember { mutableStateOf(1f) }
    // Recomputed on every pass from the pixel sizes, converted to dp under the current density.
    scalingFactor.value = lensDimens.getScalingFactorForSmallScreen(
        with(LocalDensity.current) { screenHeight.toDp() },
        with(LocalDensity.current) { screenWidth.toDp() }
    )
    // Acts only when the local flag and the view model disagree, for example after closeSettings
    // above. The button path updates showSettings together with the view model, so its own toggles
    // do not reach this block.
    if (showSettings.value != deviceSettingsViewModel.areSettingsOpen()) {
        if (deviceSettingsViewModel.areSettingsOpen()) {
            fabAnimationDelay.value = false
            fabState.value = FabState.EXPANDED
            showSettings.value = true
            fabLottieRotation.value = 1f
            fabSizeState.value = FabSize.LARGE
        } else {
            fabAnimationDelay.value = false
            fabState.value = FabState.COLLAPSED
            showSettings.value = false
            fabLottieRotation.value = -1f
            fabSizeState.value = FabSize.SMALL
        }
    }
    // An integer percentage used below as a fraction of 100 for the settings height and the title
    // offset.
    val animationPercent = animateSizeChange(fabSizeTransition, fabAnimationDelay)

    LensScreen(
        isHomeScreen = true,
    ) { padding ->
        HomeScreenWithBottomSheet(
            appSettingsViewModel = appSettingsViewModel,
            paddingValues = padding,
            device = selectedDevice,
            screenHeight = screenHeight,
            content = {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(Modifier.height(lensDimens.padding12))
                    // Read once, so every child in this pass gets the same device even if the
                    // callback below replaces the selection.
                    val device = selectedDevice.value
                    if (device != noDevice) {
                        // Written on every recomposition of this branch, not only when the device
                        // changes.
                        loggerManager.writeLog(
                            LogType.UI,
                            "$TAG: DeviceTitle# shown for " + device.displayName
                        )
                        Box(modifier = Modifier.fillMaxSize()) {
                            // The keys are remembered state holders that stay the same object, so
                            // the lambda is kept across passes and reads their current values when
                            // it is called.
                            val onNewScreenEvent: (device: HubDevice) -> Unit = remember(
                                selectedDevice,
                                fabLottieRotation,
                                fabState
                            ) {
                                { newSelectedDevice ->
                                    if (selectedDevice.value.uniqueId != newSelectedDevice.uniqueId) {
                                        // Collapsing here leaves fabSizeState unchanged; settings
                                        // are closed on the next pass by the device-change check
                                        // above.
                                        fabLottieRotation.value = -1f
                                        fabState.value = FabState.COLLAPSED
                                    }
                                    selectedDevice.value = newSelectedDevice
                                }
                            }
                            // Children of this Box are drawn in order, so the settings panel, the
                            // button and the title each appear over the ones before them.
                            DevicePager(
                                navController = navController,
                                animationPercent = animationPercent,
                                modifier = Modifier,
                                device = device,
                                devices = devices.value,
                                scale = scalingFactor,
                                onDeviceOptionsClick = onDeviceOptionsClick,
                                onDeviceChanged = onNewScreenEvent
                            )
                            Settings(
                                navController = navController,
                                device = selectedDevice,
                                deviceSettingsViewModel = deviceSettingsViewModel,
                                settingsHeight = screenHeight,
                                animationPercent = animationPercent,
                                onDeviceOptionsClick = onDeviceOptionsClick
                            )
                            DeviceFab(
                                modifier = Modifier.padding(
                                    top = lensDimens.topBarHeight + lensDimens.padding110 +
                                            lensDimens.padding16
                                ),
                                device = device,
                                transition = fabTransition,
                                fabState = fabState,
                                fabSize = fabSizeState,
                                delay = fabAnimationDelay,
                                speed = fabLottieRotation,
                                onDeviceOptionsClick = { deviceId, option ->
                                    appSettingsViewModel.hideCCUpdateBottomDialog()
                                    if (option == HomeScreenDeviceOption.DEVICE_UPDATE) {
                                        // The route uses the selected device's uniqueId, not the
                                        // deviceId given to this callback.
                                        navigateLens(
                                            navController,
                                            Dialog.DFUInProgress.routeId,
                                            deviceIdParam(device.uniqueId)
                                        )
                                    } else if (option == HomeScreenDeviceOption.DEVICE_SETTINGS) {
                                        // Settings are loaded on every settings click, including
                                        // the click that closes them.
                                        deviceSettingsViewModel.loadSettings(StringResourceHelper(context), selectedDevice)
                                        // The local flag decides the direction of the toggle, and
                                        // updating it together with the view model keeps the sync
                                        // block above from firing.
                                        if (showSettings.value) {
                                            deviceSettingsViewModel.closeSettings()
                                            showSettings.value = false
                                            fabAnimationDelay.value = false
                                        } else {
                                            deviceSettingsViewModel.openSettings()
                                            showSettings.value = true
                                            fabAnimationDelay.value = true
                                        }
                                    } else {
                                        // Every option other than update and settings goes to the
                                        // caller with the id the button supplied.
                                        onDeviceOptionsClick(deviceId, option)
                                    }
                                }
                            )
                            // The offset shrinks as the percentage grows but never falls below
                            // padding48. For example, if topBarHeight plus padding16 were 80dp, 25
                            // percent gives 80dp * 75 / 100 = 60dp.
                            DeviceTitle(
                                modifier = Modifier.offset(
                                    y = max(
                                        (lensDimens.topBarHeight + lensDimens.padding16) * (100 - animationPercent) / 100,
                                        lensDimens.padding48
                                    )
                                ),
                                device = device
                            )
                        }
                    } else {
                        // Runs on every recomposition of the no-device branch.
                        appSettingsViewModel.hideCCUpdateBottomDialog()
                        // Remembered without keys, so the same state object is kept and its value
                        // is read on each pass.
                        val bluetoothState = remember { context.getApp().bluetoothState }
                        if(!bluetoothState.value.enabled){
                            BluetoothOfScreen()
                        }else {
                            // Adapts the caller's two-argument callback, passing null because
                            // there is no device id here.
                            val onOptionClick: (HomeScreenDeviceOption) -> Unit = remember(onDeviceOptionsClick) {
                                { option ->
                                    onDeviceOptionsClick(null, option)
                                }
                            }
                            HomeScreenNoDevice(onDeviceOptionsClick = onOptionClick)
                        }
                    }
                }
            }
        )
    }
}

/**
 * Draws the settings panel inside the home screen's box, with its height following the shared
 * animation percentage.
 */
@Composable
fun BoxScope.Settings(
    navController: NavController,
    device: MutableState<HubDevice>,
    deviceSettingsViewModel: DeviceSettingsViewModel,
    settingsHeight: Int,
    animationPercent: Int,
    onDeviceOptionsClick: (String?, HomeScreenDeviceOption) -> Unit
) {
    // Aligned to the bottom centre, so a growing height extends the panel upward. Each changed
    // setting is stored under the uniqueId of the device selected when the change happens, because
    // device.value is read inside the callback.
    Box(
        modifier = Modifier.align(Alignment.BottomCenter)
    ) {
        // The height is the given pixel height, converted to dp, times the percentage. For
        // example, 800dp at 25 gives 800dp * 25 / 100 = 200dp.
        SettingsScreen(
            modifier = Modifier
                .height(
                    (with(LocalDensity.current) { settingsHeight.toDp() } * animationPercent) / 100
                ),
            navController = navController,
            selectedDevice = device,
            deviceSettingsViewModel = deviceSettingsViewModel,
            onOptionClick = onDeviceOptionsClick,
            updateSetting = { changedSetting ->
                deviceSettingsViewModel.setSetting(
                    changedSetting,
                    device.value.uniqueId
                )
            },
        )
    }
}
