/*
 * Builds the find-my-device screen: a content area with a draggable bottom sheet drawn over it,
 * which shows either details for the selected device or a list of all devices.
 * FMDBottomSheetWidget turns the view model and permission state into plain values and lambdas.
 * FMDBottomSheetWidgetContent renders from those alone, so the previews can drive it with a null
 * view model and no-op callbacks. Whether currentDevice holds a value decides which of two fading
 * panels is shown. Picking a row selects the device and expands the sheet, and the header action
 * stops a playing tone, returns to the list and collapses the sheet.
 */
package com.jalbebex.miriza.ui.screens.findmydevice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.hubnative.fmhsmanager.ToneLightState
import com.jalbebex.miriza.ui.anim.AnimationSpeed
import com.jalbebex.miriza.ui.anim.Fade
import com.jalbebex.miriza.ui.composeUI.BottomSheetCardState
import com.jalbebex.miriza.ui.composeUI.BottomSheetWidget
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.shared.AlertIcon
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.viewmodel.FindMyDeviceViewModel

/**
 * Adapts FindMyDeviceViewModel and the Accompanist permission state to the content composable, so
 * every view model action reaches it as a callback.
 */
@Composable
fun FMDBottomSheetWidget(screenHeight: Int,
                         currentDevice: MutableState<HubDevice?>,
                         findMyDeviceViewModel: FindMyDeviceViewModel,
                         devices: List<HubDevice>,
                         locationPermissionState: PermissionState,
                         navController: NavController) {

    // The context is read here in composition because the onPlayStop lambda runs later from a
    // click, where LocalContext cannot be read.
    val ctx = LocalContext.current

    // hasLocationPermission is a snapshot of the permission status at this recomposition, and
    // onShowAllDevices passes along the same devices list that the content renders.
    FMDBottomSheetWidgetContent(
        screenHeight = screenHeight,
        currentDevice = currentDevice,
        findMyDeviceViewModel = findMyDeviceViewModel,
        devices = devices,
        hasLocationPermission = locationPermissionState.status.isGranted,
        navController = navController,
        playingState = findMyDeviceViewModel.getPlayingState(),
        onPlayStop = { device, playStop ->
            findMyDeviceViewModel.playStop(ctx, device, playStop)
        },
        onShowAllDevices = {
            findMyDeviceViewModel.onShowAllDevices(devices)
        }, getDisconnectedDeviceLocationDescription = { genes ->
            findMyDeviceViewModel.getDisconnectedDeviceLocationDescription(genes)

        }, onDeviceSelected = { selectedDevice ->
            findMyDeviceViewModel.onDeviceSelected(selectedDevice)
        })
}

@Composable
internal fun FMDBottomSheetWidgetContent(
    screenHeight: Int,
    currentDevice: MutableState<HubDevice?>,
    findMyDeviceViewModel: FindMyDeviceViewModel?,
    devices: List<HubDevice>,
    hasLocationPermission: Boolean,
    navController: NavController,
    playingState: MutableState<ToneLightState>,
    onPlayStop: (HubDevice,Boolean) -> Unit,
    onShowAllDevices: () -> Unit,
    getDisconnectedDeviceLocationDescription: (String) -> Pair<String,String>,
    onDeviceSelected: (device: HubDevice) -> Unit,
) {

    // playingTone is computed once per composition, and both the header action and the
    // connected-device controls use this value.
    val playingTone = playingState.value == ToneLightState.PLAYING

    // Sheet state survives recomposition and starts EXPANDED; it has no key, so a change of
    // currentDevice alone does not reset it.
    val fmdCardState = remember { mutableStateOf(BottomSheetCardState.EXPANDED) }

    LensScreen(ignoreTopInsets = true) { innerPadding ->

        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
        ) {

            // Drawn first in the Box so that the bottom sheet is laid out above it.
            FindMyDeviceContent(findMyDeviceViewModel, devices, hasLocationPermission)

            // Integer division runs before the float multiply, so a height of 1920 gives 384 * 3f
            // = 1152f, and 1924 gives the same value because the remainder of 4 is dropped.
            BottomSheetWidget(
                cardState = fmdCardState,
                maxContentHeightDp = screenHeight / 5 * 3f,
                innerPadding = innerPadding,
                dragHandleTopPadding = Dp.Unspecified,
                content = {

                    Fade(Modifier.fillMaxWidth(),
                        currentDevice.value != null,
                        AnimationSpeed.FAST) {

                        Column(verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .padding(
                                    horizontal = lensDimens.padding16,
                                )
                        ) {

                            // it is the selected device; the block is skipped while currentDevice
                            // is null, leaving this panel empty as it fades out.
                            currentDevice.value?.let {
                                // Returning to the list stops the tone first, and only if one is
                                // playing, then hands the list back through onShowAllDevices and
                                // collapses the sheet.
                                DeviceDetailHeader(Modifier.weight(1f)) {
                                    if (playingTone) {
                                        onPlayStop(it, false)
                                    }
                                    onShowAllDevices()
                                    fmdCardState.value = BottomSheetCardState.COLLAPSED
                                }
                                Spacer(modifier = Modifier.height(lensDimens.padding16))

                                // Matching uses the localized caseBattery string inside
                                // displayName, so the result depends on the current locale and on
                                // how the name is built.
                                val isBattery = it.displayName.contains(stringResource(R.string.caseBattery))

                                if (it.isConnected && !isBattery) { // Case battery entries always get the disconnected description

                                    // The play and stop requests from the connected-device
                                    // controls are passed straight to onPlayStop together with the
                                    // device they concern.
                                    AddConnectedDeviceNearby(
                                        Modifier.fillMaxWidth(),
                                        navController,
                                        it,
                                        playingTone
                                    ) { devicePlaying, playStop ->
                                        onPlayStop(devicePlaying, playStop)
                                    }

                                } else {

                                    // The pair is read as (street name, description), and the
                                    // device's genes value is the only input to the lookup.
                                    val (streetName, locationDescription) = getDisconnectedDeviceLocationDescription(it.genes)

                                    AddDisconnectedDeviceDescription(
                                        Modifier.fillMaxWidth(),
                                        it, streetName, locationDescription
                                    )
                                }
                            }
                        }
                    }

                    Fade(Modifier.fillMaxWidth(),
                        currentDevice.value == null,
                        AnimationSpeed.MEDIUM) {

                        // Vertical scroll lets the list go past the sheet's maximum content
                        // height.
                        Column(verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.verticalScroll(rememberScrollState()))
                        {

                            Spacer(modifier = Modifier.height(lensDimens.padding38))

                            // With no devices the panel shows an alert icon and a centred message
                            // in place of rows.
                            if (devices.isEmpty()) {

                                Spacer(modifier = Modifier.height(lensDimens.padding16))

                                AlertIcon()

                                Spacer(modifier = Modifier.height(lensDimens.padding24))

                                LensTextField(
                                    modifier = Modifier.padding(horizontal = lensDimens.findMyDeviceNoDevice),
                                    textAlign = TextAlign.Center,
                                    text = stringResource(R.string.no_devices_found)
                                )

                                Spacer(modifier = Modifier.height(lensDimens.padding46))
                            }
                            else {

                                devices.forEachIndexed { index, device ->
                                    AddDeviceRow(device, devices.size > (index + 1)) {
                                        // Selection needs location permission; without it the row
                                        // opens the location usage dialog and the sheet state
                                        // stays as it is.
                                        if (hasLocationPermission) {
                                            onDeviceSelected(device)
                                            fmdCardState.value = BottomSheetCardState.EXPANDED
                                        } else {
                                            navController.navigateLens(Dialog.LocationUsage.routeId)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * Checks how the disconnected-device description lays out a long street name.
 */
@Preview(showBackground = true)
@Composable
private fun LongStreetNamePreview() {
    DefaultPreview(streetName = "Near Kampfhubschrauberregiment 36")
}

@Preview(showBackground = true)
@Composable
private fun SmallDevicePreview() {
    DefaultPreview()
}

/**
 * The connected device with the tone stopped shows the controls for nearby devices instead of the
 * location description.
 */
@Preview(showBackground = true)
@Composable
private fun DeviceConnectedStoppedPreview() {
    DefaultPreview(playingState = ToneLightState.STOPPED,
        isDeviceConnected = true)
}

@Preview(showBackground = true)
@Composable
private fun DeviceConnectedPlayingPreview() {
    DefaultPreview(playingState = ToneLightState.PLAYING,
        isDeviceConnected = true)
}

/**
 * Shared preview setup whose parameters set the street name, the tone state and whether the
 * selected device is connected.
 */
@Preview(showBackground = true)
@Composable
private fun DefaultPreview(
    streetName: String = "Near Kampfhub 36",
    playingState: ToneLightState = ToneLightState.STOPPED,
    isDeviceConnected : Boolean = false) {

    // Remembered so the preview keeps one selected device; isDeviceConnected is read only when the
    // state is first created.
    val currentDevice = remember {
        mutableStateOf<HubDevice?>(HubDevice().copy(
            displayName = "Surround 80",
            isConnected = isDeviceConnected,
        ))
    }

    val ctx = LocalContext.current
    val navController = NavController(ctx)

    // Held in its own MutableState because the content composable takes the playing state in that
    // form.
    val playState = remember {
        mutableStateOf(playingState)
    }

    LensAndroidTheme(false) {
        Surface {
            // Uses a height of 1920, a null view model, two default devices and granted
            // permission; every callback does nothing except the location lookup, which returns
            // streetName paired with fixed text.
            FMDBottomSheetWidgetContent(1920,
                currentDevice, null,
                listOf(HubDevice(),
                    HubDevice()), true,
                navController, playState, { _, _ -> }, {},
                { _ -> streetName to "Bundeswehr" }, { _ -> }
            )
        }
    }
}
