package com.jalbebex.miriza.ui.screens.findmydevice

import android.Manifest
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.hubnative.devicemanager.separateEarbuds
import com.jalbebex.miriza.hubnative.fmhsmanager.ToneLightState
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.isCurrentPage
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.util.OnLifecycleEvent
import com.jalbebex.miriza.viewmodel.FindMyDeviceViewModel

@ExperimentalPermissionsApi
@ExperimentalMaterial3Api
@Composable
fun FindMyDeviceScreen(
    navController: NavController,
    screenHeight: Int,
    findMyDeviceViewModel: FindMyDeviceViewModel,
    devices: List<HubDevice>,
    selectedDeviceId: String? = null
) {
    // Earbuds are split into separate entries, labelled with the case, left and right strings.
    val deviceList = devices.separateDevices()
    // If no current device is set, or its genes match nothing in the new list, the view model
    // falls back to showing all devices. A match swaps in the fresh instance from this list.
    findMyDeviceViewModel.currentDevice.value?.let { currentDevice ->
        deviceList.find {
            it.genes == currentDevice.genes
        }?.let {
            findMyDeviceViewModel.currentDevice.value = it
        }
    } ?: findMyDeviceViewModel.onShowAllDevices(deviceList)
    // This keeps the view model's own state object, so changes made by the view model reach the
    // bottom sheet.
    val bottomSheetCurrentDevice = remember { findMyDeviceViewModel.currentDevice }
    val selectedDevice = deviceList.find {
        it.genes == selectedDeviceId
    }

    // A device passed in by genes overrides the current device once per passed-in id.
    val selectedDeviceApplied = remember(selectedDeviceId) { mutableStateOf(false) }
    selectedDevice?.let {
        if (!selectedDeviceApplied.value) {
            selectedDeviceApplied.value = true
            findMyDeviceViewModel.currentDevice.value = it
        }
    }
    //permissionRequested stores whether the location usage dialog was already shown
    val permissionRequested = remember { mutableStateOf(false) }
    //permissionGranted stores whether the enable location dialog was already shown
    val permissionGranted = remember { mutableStateOf(false) }
    //fineAccessPermissionState requests for the fine access location permission and stores the permission status
    val fineAccessPermissionState =
        rememberPermissionState(permission = Manifest.permission.ACCESS_FINE_LOCATION)
    //fineAccessPermissionState used to check if permission was granted or not
    val locationPermissionGranted = fineAccessPermissionState.status.isGranted
    //fineAccessPermissionState used to check if the app should show a rationale for granting the fine_access location permission
    val isFineAccessPermissionPermanentlyDenied =
        fineAccessPermissionState.status.shouldShowRationale
    val context = (LocalContext.current)

    /* Lifecycle.Event.ON_START: restart location monitoring if the permission is granted
        and reset the enable location dialog flag while on the find my device page
       Lifecycle.Event.ON_STOP: stop a playing tone and stop location monitoring
    */
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            if (locationPermissionGranted) {
                //refresh bottom sheet when fine_access location permission granted and back
                findMyDeviceViewModel.enableMyLocation(deviceList)
            }
            //when return from settings the dialog window should not display
            if (permissionGranted.value && isCurrentPage(navController, Screen.FindMyDevices)) {
                // Clearing the flag lets the enable location dialog appear again on a later visit.
                // It is cleared only when the find my device page is on top.
                permissionGranted.value = false
            }
        }
        if (event == Lifecycle.Event.ON_STOP) {
            bottomSheetCurrentDevice.value?.let {
                // The tone is stopped only while it is playing. shouldSendBT = false is passed
                // because the screen is going away.
                if (findMyDeviceViewModel.playingState.value == ToneLightState.PLAYING) {
                    findMyDeviceViewModel.playStop(
                        context = context,
                        hubDevice = it, shouldSendBT = false
                    )
                }
            }
            if (locationPermissionGranted) findMyDeviceViewModel.stopMonitoring()
        }
    }
    // The state is reset to STOPPED before navigating so that the error dialog opens only once,
    // not again on every recomposition.
    if (findMyDeviceViewModel.playingState.value == ToneLightState.A2DP_MEDIA_FAIL) {
        findMyDeviceViewModel.playingState.value = ToneLightState.STOPPED
        navigateLens(navController, Dialog.PlayMediaError.routeId)
    }
    //Custom method for location permission handling
    HandlingLocationPermission(
        isLocationGranted = locationPermissionGranted,
        bottomSheetDeviceList = deviceList,
        findMyDeviceViewModel = findMyDeviceViewModel,
        navController = navController,
        shouldShowRationale = isFineAccessPermissionPermanentlyDenied,
        isMonitoringOngoing = permissionGranted,
        isOpenAccessDialog = permissionRequested
    )
    // Device (or the device owning the earbud) that matches the current device
    val selectedDeviceArg = deviceList.find { device ->
        bottomSheetCurrentDevice.value?.genes?.let { genes ->
            device.genes == genes ||
                device.earbudData?.leftEarbud?.genes == genes ||
                device.earbudData?.rightEarbud?.genes == genes
        } ?: false
    }
    // This runs on each recomposition. When an earbud is current, the device that owns it is
    // passed, not the earbud.
    selectedDeviceArg?.let {
        findMyDeviceViewModel.onDeviceSelected(it)
    }
    // Create bottom fmd sheet widget
    FMDBottomSheetWidget(
        screenHeight = screenHeight,
        currentDevice = bottomSheetCurrentDevice,
        findMyDeviceViewModel = findMyDeviceViewModel,
        deviceList = deviceList,
        fineAccessPermissionState = fineAccessPermissionState,
        navController = navController
    )

}

/**
 * This must be composable because stringResource needs the current composition.
 */
@Composable
private fun List<HubDevice>.separateDevices() = separateEarbuds(
    devices = this@separateDevices,
    caseString = stringResource(id = R.string.caseBattery),
    leftString = stringResource(id = R.string.left),
    rightString = stringResource(id = R.string.right)
)

//handling of the location permission and location dialogs
@ExperimentalMaterial3Api
@ExperimentalPermissionsApi
@Composable
private fun HandlingLocationPermission(
    isLocationGranted: Boolean,
    bottomSheetDeviceList: List<HubDevice>,
    findMyDeviceViewModel: FindMyDeviceViewModel,
    navController: NavController,
    shouldShowRationale: Boolean,
    isMonitoringOngoing: MutableState<Boolean>,
    isOpenAccessDialog: MutableState<Boolean>
) {

    val isLocationEnableDialogShown = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The flag is set before navigating, so the turn-on-location dialog shows at most once while
    // this composable stays in the composition, and only after the permission is granted.
    if (!findMyDeviceViewModel.isLocationEnabled(context) && !isLocationEnableDialogShown.value) {
        //turn On Location dialog should display just once even if location is off
        if (isLocationGranted) {
            isLocationEnableDialogShown.value = true
            //here we navigating to Turn On Location Dialog
            navigateLens(navController, Dialog.TurnOnLocation.routeId)
        }
    }

    //After location permission grant "PERMISSION_GRANTED", we should monitor the device
    if (isLocationGranted) {
        // This runs on every recomposition while the permission is granted.
        findMyDeviceViewModel.enableMyLocation(bottomSheetDeviceList)
    }
    //permission is not granted but we should show the dialog rationale ( not first access request)
    else if (shouldShowRationale && !isMonitoringOngoing.value) {
        //here we navigating to Enable Location Dialog
        navigateLens(navController, Dialog.EnableLocation.routeId)
        // This stays true until ON_START finds the screen current again, which keeps the rationale
        // dialog from reopening on each recomposition.
        isMonitoringOngoing.value = true
    }
    // first time here open the access dialog to get access
    else if (!isOpenAccessDialog.value) {
        // The flag is set first so that later recompositions do not push the location usage dialog
        // again.
        isOpenAccessDialog.value = true
        navigateLens(navController, Dialog.LocationUsage.routeId)
    }
}
