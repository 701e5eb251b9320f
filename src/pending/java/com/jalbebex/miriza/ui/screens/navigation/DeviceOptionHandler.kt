/*
 * Dispatches a home-screen device menu choice to a navigation destination or a task, finding the
 * chosen device in the shared devices state by its uniqueId. Update requests are first checked by
 * the DFU view model, whose returned key picks the software-update screen or one of two battery
 * dialogs. Removal, find, guide and tutorial options navigate with route parameters built from the
 * device id, and phone settings go through performTask. Options not matched by any branch do
 * nothing.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.provider.DevicesListProvider
import com.jalbebex.miriza.ui.screens.home.ActivityOption
import com.jalbebex.miriza.ui.screens.home.HomeScreenDeviceOption
import com.jalbebex.miriza.util.isPdfUrl
import com.jalbebex.miriza.viewmodel.dfu.DFUViewModel

internal class DeviceOptionHandler(private val devices: MutableState<List<HubDevice>>, private val dfuViewModel: DFUViewModel, private val navController: NavController, private val devicesListProvider: DevicesListProvider, private val performTask: (String?, ActivityOption, Function0<Unit>) -> Unit) : Function2<String?, HomeScreenDeviceOption, Unit> {
    override fun invoke(deviceId: String?, deviceOption: HomeScreenDeviceOption) {
        when (deviceOption) {
            HomeScreenDeviceOption.DEVICE_UPDATE -> {
                // Reads the current list snapshot; when no device matches the id, the update
                // option does nothing, and any validation key other than the three below also
                // leaves navigation unchanged.
                val targetDevice = devices.value.firstOrNull { it.uniqueId == deviceId }
                targetDevice?.let { hubDevice ->
                    when (dfuViewModel.validateDevice(hubDevice)) {
                        "softwareUpdateId" -> {
                            // Opens the update screen with a null language id and an empty
                            // language string, whereas DfuStatusNavigation passes its stored
                            // values.
                            navController.navigateLens(Screen.SoftwareUpdate.routeId, deviceAndLanguageInfoParam(hubDevice.uniqueId, null, ""))
                        }
                        "dfuBatteryToLow" -> {
                            navController.navigateLens(Dialog.DFUBatteryToLow.routeId)
                        }
                        "dfuAlertBatteryOspreyVersion" -> {
                            navController.navigateLens(Dialog.DFUBatteryAlert.routeId)
                        }
                        else -> {
                        }
                    }
                }
            }
            HomeScreenDeviceOption.REMOVE_DEVICE -> {
                // deviceId must be non-null here; a null id throws NullPointerException before any
                // navigation happens.
                navController.navigateLens(Dialog.RemoveDevice.routeId, deviceIdParam(deviceId!!))
            }
            HomeScreenDeviceOption.FIND_DEVICE -> {
                // As with removal, a null deviceId throws here.
                navController.navigateLens(Screen.FindMyDevices.routeId, deviceIdParam(deviceId!!))
            }
            HomeScreenDeviceOption.USER_GUIDES -> {
                // An empty supported-devices list sends the user to the no-internet feature dialog
                // instead of the list screen.
                val bool = devicesListProvider.supportedDevicesList.isEmpty()
                if (bool == true) {
                    navController.navigateLens(Dialog.FeatureNotAvailableNoInternet.routeId)
                } else {
                    navController.navigateLens(Screen.ListOfSupportedDevices.routeId)
                }
            }
            HomeScreenDeviceOption.DEVICE_GUIDE -> {
                val hubDeviceLocal = devices.value.filter { it.uniqueId == deviceId }.firstOrNull()
                // A missing device or a null userGuideUrl both fall back to the user_guides_url
                // resource; the check below also replaces an empty URL with it.
                var url = hubDeviceLocal?.run { userGuideUrl } ?: run{navController.context.getString(com.jalbebex.miriza.R.string.user_guides_url)}
                if (url.isNullOrEmpty()){
                    url = navController.context.getString(com.jalbebex.miriza.R.string.user_guides_url)
                }
                // URLs accepted by isPdfUrl open in the PDF viewer screen, and every other URL
                // opens in the generic web view.
                val route = if (url.isPdfUrl()) Screen.PDFWebView.routeId else Screen.WebView.routeId
                navController.navigateLens(route,urlParam(url))
            }
            HomeScreenDeviceOption.TUTORIALS -> {
                // If the device or its parentDevice is missing, toString on the null pid yields
                // the text "null", and that text is passed on as the pid.
                val pid = devices.value.firstOrNull { it.uniqueId == deviceId }?.parentDevice?.pid.toString()
                navController.navigateLens(Screen.Tutorials.routeId, deviceIdAndPidParam(deviceId!!, pid))
            }
            HomeScreenDeviceOption.PHONE_SETTINGS -> {
                val activityOption = ActivityOption.PHONE_SETTINGS
                // Phone settings need no device, so the task gets a null id and the no-op
                // PhoneSettingsDone completion.
                performTask(null, activityOption, PhoneSettingsDone)
            }
            HomeScreenDeviceOption.SUPPORTED_DEVICES_HOME -> {
                // Same check as USER_GUIDES: an empty supported list shows the no-internet dialog.
                val b = devicesListProvider.supportedDevicesList.isEmpty()
                if (b == true) {
                    navController.navigateLens(Dialog.FeatureNotAvailableNoInternet.routeId)
                } else {
                    navController.navigateLens(Screen.ListOfSupportedDevices.routeId)
                }
            }
            else -> {

            }
        }
    }
}
