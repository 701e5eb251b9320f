/*
 * Registers the app's navigation destinations on a NavGraphBuilder: one entry point adds the
 * launch and onboarding screens with the Bluetooth prompts, and the other adds the main screens
 * and dialogs. Every destination goes through addScreen, which wraps composable with slide
 * transitions chosen per route, or addDialog, which wraps dialog with the shared dialogProperties.
 * Both entry points first store a new Animations in the file-level animations field. The
 * transition lambdas read that field only when a transition runs, so the dimensions from the most
 * recent builder call are the ones used. Screens read their route arguments from the
 * NavBackStackEntry, and most dialogs pop the back stack and pass the user's choice to the
 * performTask or handleBTPermission callback.
 */
package com.jalbebex.miriza.ui.screens.navigation

import android.content.Intent
import android.provider.Settings
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import androidx.navigation.compose.composable
import com.google.accompanist.permissions.rememberPermissionState
import com.google.gson.Gson
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.Category
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager
import com.jalbebex.miriza.provider.DevicesListProvider
import com.jalbebex.miriza.ui.BluetoothPermissionState
import com.jalbebex.miriza.ui.licenses.LicensesScreen
import com.jalbebex.miriza.ui.screens.dfu.SoftwareUpdateScreenPager
import com.jalbebex.miriza.ui.screens.findmydevice.FindMyDeviceScreen
import com.jalbebex.miriza.ui.screens.fittest.StartFitTestScreen
import com.jalbebex.miriza.ui.screens.home.ActivityOption
import com.jalbebex.miriza.ui.screens.home.HomeScreen
import com.jalbebex.miriza.ui.screens.home.ListOfSupportedDeviceScreen
import com.jalbebex.miriza.ui.screens.home.drawer.DebugSection
import com.jalbebex.miriza.ui.screens.home.drawer.GeneralSection
import com.jalbebex.miriza.ui.screens.home.drawer.HomeScreenDrawer
import com.jalbebex.miriza.ui.screens.home.drawer.PrivacySection
import com.jalbebex.miriza.ui.screens.home.drawer.ReleaseNotesSection
import com.jalbebex.miriza.ui.screens.home.drawer.ThemeSection
import com.jalbebex.miriza.ui.screens.onboard.LicenceScreen
import com.jalbebex.miriza.ui.screens.onboard.LoginScreen
import com.jalbebex.miriza.ui.screens.onboard.OnboardScreen
import com.jalbebex.miriza.ui.screens.onboard.SplashScreen
import com.jalbebex.miriza.ui.screens.settings.dialogs.SettingDropdownDialog
import com.jalbebex.miriza.ui.screens.support.SupportDeviceScreen
import com.jalbebex.miriza.ui.screens.support.SupportScreen
import com.jalbebex.miriza.ui.screens.support.SupportScreenNoDevices
import com.jalbebex.miriza.ui.screens.tutorials.TutorialsScreen
import com.jalbebex.miriza.ui.screens.tutorials.syletia.SyleTiaScreen
import com.jalbebex.miriza.ui.screens.tutorials.syletia.SyleTiaWelcomeScreen
import com.jalbebex.miriza.ui.screens.tutorials.fittest.FitTestScreen
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.QuickGuideScreen
import com.jalbebex.miriza.ui.shared.ConfirmationDialog
import com.jalbebex.miriza.ui.shared.InfoDialog
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel
import com.jalbebex.miriza.viewmodel.CloudViewModel
import com.jalbebex.miriza.viewmodel.SyleTiaViewModel
import com.jalbebex.miriza.viewmodel.DeviceSettingsViewModel
import com.jalbebex.miriza.viewmodel.FindMyDeviceViewModel
import com.jalbebex.miriza.viewmodel.FitTestViewModel
import com.jalbebex.miriza.viewmodel.QuickGuideViewModel
import com.jalbebex.miriza.viewmodel.StartFitTestViewModel
import com.jalbebex.miriza.viewmodel.dfu.DFUViewModel

/**
 * Holds the slide animations for every addScreen transition lambda. Being lateinit, it must be
 * assigned before any transition runs, or reading it throws UninitializedPropertyAccessException.
 * Both builder functions assign it on entry, and a later call replaces the instance earlier
 * lambdas will see.
 */
private lateinit var animations: Animations

/**
 * Builds the pre-home graph: splash, onboarding, licence and a web view, plus two Bluetooth
 * dialogs. Every Bluetooth outcome is reported as a BluetoothPermissionState through
 * handleBTPermission; this function never decides what to do with it.
 */
fun NavGraphBuilder.addLauncherViews(
    navController: NavController,
    screenWidth: Int,
    screenHeight: Int,
    appSettingsViewModel: AppSettingsViewModel,
    handleBTPermission: (BluetoothPermissionState) -> Unit
) {

    // Set before any destination is added so the first transition already has this screen's width
    // and height.
    animations = Animations(screenWidth, screenHeight)

    addScreen(Screen.Splash)
    { SplashScreen { permissionState -> handleBTPermission(permissionState) } }

    addScreen(Screen.Onboard)
    { OnboardScreen(appSettingsViewModel) }

    addScreen(Screen.Licence)
    { LicenceScreen(navController) { permissionState -> handleBTPermission(permissionState) } }

    addScreen(Screen.WebView)
    { WebViewContent(it) }


    // The confirm button reports ENABLE_BLUETOOTH and the other button reports BLUETOOTH_DISABLED.
    // The button labels reuse the enable_location string resources.
    addDialog(Dialog.EnableBluetooth, dialogProperties)
    {
        ConfirmationDialog(
            confirmButtonResId = R.string.enable_location_positive_button,
            dismissButtonResId = R.string.enable_location_negative_button,
            annotatedTitle = stringResource(R.string.enable_bluetooth_dialog_text),
            navController = navController,
            onButtonPress = { handleBTPermission(BluetoothPermissionState.BLUETOOTH_DISABLED) },
            onConfirmPress = { handleBTPermission(BluetoothPermissionState.ENABLE_BLUETOOTH) }
        )
    }

    // Its single button reports REQUEST_PERMISSION, so the caller decides when the system
    // permission prompt is shown.
    addDialog(Dialog.BluetoothUsage, dialogProperties)
    {
        InfoDialog(
            annotatedTitle = stringResource(R.string.bluetooth_usage_explanation),
            navController = navController,
            onButtonPress = { handleBTPermission(BluetoothPermissionState.REQUEST_PERMISSION) }
        )
    }

}

/**
 * Builds the main graph. The view models and the performTask callback come from the caller and are
 * shared by every destination here, so state such as dfuViewModel's language values carries across
 * screens and dialogs.
 */
fun NavGraphBuilder.addViews(
    loggerManager: LoggerManager,
    navController: NavController,
    screenWidth: Int,
    screenHeight: Int,
    devicesListProvider: DevicesListProvider,
    deviceSettingsViewModel: DeviceSettingsViewModel,
    findMyDeviceViewModel: FindMyDeviceViewModel,
    dfuViewModel: DFUViewModel,
    cloudViewModel: CloudViewModel,
    snackbarHostState: SnackbarHostState,
    appSettingsViewModel: AppSettingsViewModel,
    quickGuideViewModel: QuickGuideViewModel,
    syleTiaViewModel: SyleTiaViewModel,
    startFitTestViewModel: StartFitTestViewModel,
    fitTestViewModel: FitTestViewModel,
    performTask: (String?, ActivityOption, (() -> Unit?)?) -> Unit
) {
    // Re-created with the main graph's dimensions. This replaces any instance set by
    // addLauncherViews for every existing transition lambda as well.
    animations = Animations(screenWidth, screenHeight)
    // Only the state holder is captured here. Each lambda below reads devices.value when it runs,
    // so it sees the current list and not the one present at graph build time.
    val devices = devicesListProvider.devicesState
    addScreen(Screen.Home)
    {
        HomeScreen(
            loggerManager = loggerManager,
            navController = navController,
            deviceSettingsViewModel = deviceSettingsViewModel,
            deviceList = devices,
            height = screenHeight,
            width = screenWidth,
            appSettingsViewModel = appSettingsViewModel,
            onRefresh = { deviceId, activityOption ->
                performTask(deviceId, activityOption) {
                    devices.value.find { headset -> headset.deviceId.uuid == deviceId }?.let { device ->
                        dfuViewModel.validateDevice(device)
                    }
                }
            }
        )
    }

    addScreen(Screen.Login)
    {
        LoginScreen(
            navController = navController,
            appSettingsViewModel = appSettingsViewModel,
            onSuccess = { activityOption -> performTask(null, activityOption, null) }
        )
    }

    // inverseEnter makes the drawer slide in from the left and pop out to the left, opposite to
    // the other screens.
    addScreen(Screen.Drawer, inverseEnter = true)
    {
        HomeScreenDrawer(navController = navController, )
    }

    addScreen(Screen.General)
    {
        GeneralSection(
            navController = navController,
            cloudViewModel = cloudViewModel,
            appSettingsViewModel = appSettingsViewModel,
            snackbarHostState = snackbarHostState,
            updateNow = { activityOption -> performTask(null, activityOption, null) }
        )
    }

    addScreen(Screen.ListOfSupportedDevices)
    { ListOfSupportedDeviceScreen(devicesListProvider, navController) }

    addScreen(Screen.Licenses)
    { LicensesScreen(navController) }

    addScreen(Screen.ColorTheme)
    { ThemeSection(appSettingsViewModel) }

    // The debug section gets the raw performTask callback, so it can start any ActivityOption
    // directly.
    addScreen(Screen.Debug)
    { DebugSection(navController, cloudViewModel, performTask) }

    // Passes only the device count read at composition. A change to the list updates it only when
    // this destination recomposes.
    addScreen(Screen.PolySupport)
    { SupportScreen(navController, screenHeight, devices.value.size, appSettingsViewModel) }

    addScreen(Screen.Privacy)
    { PrivacySection(navController) }

    addScreen(Screen.AppReleaseNotes)
    { ReleaseNotesSection(navController) }

    addScreen(Screen.PolySupportNoDevices)
    { SupportScreenNoDevices(screenHeight) }

    // Unlike PolySupport, this screen gets the state holder itself and can follow list changes on
    // its own.
    addScreen(Screen.PolySupportDevices)
    { SupportDeviceScreen(navController, screenHeight, devices) }

    addScreen(Screen.HealthWellness)
    {
        WebViewContent(it)
    }

    addScreen(Screen.UserGuides)
    {
        ListOfSupportedDeviceScreen(
            devicesListProvider = devicesListProvider,
            navController = navController
        )
    }

    addScreen(Screen.FindMyDevices)
    {
        // The !! throws if the entry has no arguments bundle. A missing ARG_DEVICE_ID only yields
        // null, which is passed on as no preselected device.
        val preselectedDeviceId = it.arguments!!.getString("ARG_DEVICE_ID")
        // The dimensions are pushed into the view model before the screen composes, so its layout
        // values are ready on first draw.
        findMyDeviceViewModel.setWidthHeight(width = screenWidth, height = screenHeight)
        // headsetList holds at most the first five devices. With three devices all three are
        // shown; with eight, the last three are left out.
        FindMyDeviceScreen(
            navController = navController,
            screenHeight = screenHeight,
            findMyDeviceViewModel = findMyDeviceViewModel,
            headsetList = devices.value.take(5),
            preselectedDeviceId = preselectedDeviceId
        )
    }

    addScreen(Screen.WebView) { WebViewContent(it) }

    addScreen(Screen.PDFWebView) {
        PDFDocumentView(it)
    }

    // With navigationAnimation false, addScreen registers the route without custom transitions, so
    // the loading view appears with the NavHost defaults.
    addScreen(Screen.ConnectionLoadingView, navigationAnimation = false)
    {
        ConnectionLoadingView()
    }

    addScreen(Screen.ConnectionErrorView)
    {
        ErrorScreen()
    }

    addScreen(Screen.SoftwareUpdate)
    {
        // closeSettings runs on every composition of this destination, not only on first entry.
        val arguments = it.arguments
        deviceSettingsViewModel.closeSettings()
        // ARG_DEVICE_ID is required: the !! throws if it or the bundle is missing. The two
        // language arguments fall back to empty strings.
        val deviceId = arguments?.getString("ARG_DEVICE_ID")!!
        val languageId = arguments.getString("ARG_LANGUAGE_ID") ?: ""
        val language = arguments.getString("ARG_LANGUAGE") ?: ""
        // If the device is no longer in the list, the destination renders nothing. This includes
        // the case where it disconnected after navigation.
        devices.value.find { headset -> headset.deviceId.uuid == deviceId }?.let { device ->
            dfuViewModel.langId.value = languageId
            dfuViewModel.language.value = language
            // The language values are written during composition, before the effect starts, so
            // validateDevice sees them. Keying on the three arguments makes validation run once
            // per distinct combination, not on every recomposition.
            LaunchedEffect(deviceId, languageId, language) {
                dfuViewModel.validateDevice(device)
            }
            SoftwareUpdateScreenPager(
                navController = navController,
                dfuViewModel = dfuViewModel
            )
        }
    }

    addScreen(Screen.Tutorials)
    {
        val arguments = it.arguments
        val deviceId = arguments?.getString("ARG_DEVICE_ID")
        val devicePID = it.arguments?.getString("ARG_DEVICE_PID")
        // Both the device id and the PID are needed. If either is absent, the destination stays
        // blank and nothing happens.
        if (deviceId != null && devicePID != null) {
            TutorialsScreen(
                navController = navController,
                devicesListProvider = devicesListProvider,
                deviceId = deviceId,
                selectedHeadsetName = devicePID
            )
        }
    }

    // Like the other tutorial routes below, it renders only when ARG_DEVICE_PID is present. The
    // PID is passed as the selected headset name.
    addScreen(Screen.TutorialsQuickGuide)
    {
        val arguments = it.arguments
        val devicePID = arguments?.getString("ARG_DEVICE_PID")
        if (devicePID != null) {
            QuickGuideScreen(
                quickGuideViewModel = quickGuideViewModel,
                navController = navController,
                selectedHeadsetName = devicePID
            )
        }
    }

    // Gated on ARG_DEVICE_PID. The fit-test tutorial also gets the devices provider, so it can
    // look up the headset itself.
    addScreen(Screen.TutorialsFitTest)
    {
        val arguments = it.arguments
        val devicePID = arguments?.getString("ARG_DEVICE_PID")
        if (devicePID != null) {
            FitTestScreen(
                fitTestViewModel = fitTestViewModel,
                navController = navController,
                devicesListProvider = devicesListProvider,
                selectedHeadsetName = devicePID
            )
        }
    }

    // Gated on ARG_DEVICE_PID. Here the value is passed as devicePID rather than as a headset
    // name.
    addScreen(Screen.StartFitTest)
    {
        val arguments = it.arguments
        val devicePID = arguments?.getString("ARG_DEVICE_PID")
        if (devicePID != null) {
            StartFitTestScreen(
                startFitTestViewModel = startFitTestViewModel,
                navController = navController,
                devicePID = devicePID,
                devicesListProvider = devicesListProvider
            )
        }
    }

    // Welcome step of the onboarding tutorial. It shares syleTiaViewModel with the
    // TutorialsOnboard route below, so state set here is visible there.
    addScreen(Screen.TutorialsOnboardWelcome)
    {
        val arguments = it.arguments
        val devicePID = arguments?.getString("ARG_DEVICE_PID")
        if (devicePID != null) {
            SyleTiaWelcomeScreen(
                syleTiaViewModel = syleTiaViewModel,
                navController = navController,
                selectedHeadsetName = devicePID
            )
        }
    }

    addScreen(Screen.TutorialsOnboard)
    {
        val arguments = it.arguments
        val devicePID = arguments?.getString("ARG_DEVICE_PID")
        if (devicePID != null) {
            SyleTiaScreen(
                syleTiaViewModel = syleTiaViewModel,
                devicesListProvider = devicesListProvider,
                navController = navController,
                selectedHeadsetName = devicePID
            )
        }
    }



    addDialog(Dialog.RemoveDevice, dialogProperties)
    {
        // Both !! throw if the arguments or the device id are missing. On confirm, the removal
        // task starts first, then the dialog is popped.
        val deviceId = it.arguments!!.getString("ARG_DEVICE_ID")!!
        ConfirmationDialog(
            annotatedTitle = stringResource(R.string.remove_device_confirmation_description),
            navController = navController,
            onConfirmPress = {
                performTask(deviceId, ActivityOption.REMOVE_DEVICE, null)
                navController.popBackStack()
            }
        )
    }

    addDialog(Dialog.LanguageAlert, dialogProperties)
    {
        // The device and language ids are required, and the language name defaults to "". On
        // confirm the dialog is popped first. Then, if the device is still listed, the same
        // language-set-then-validate sequence as SoftwareUpdate runs, but immediately instead of
        // in an effect.
        val deviceId = it.arguments!!.getString("ARG_DEVICE_ID")!!
        val languageId = it.arguments!!.getString("ARG_LANGUAGE_ID")!!
        val language = it.arguments!!.getString("ARG_LANGUAGE") ?: ""

        ConfirmationDialog(
            confirmButtonResId = R.string.update_now,
            dismissButtonResId = R.string.later,
            annotatedTitle = stringResource(R.string.confirm_language_change),
            navController = navController,
            onConfirmPress = {
                navController.popBackStack()
                devices.value.find { headset -> headset.deviceId.uuid == deviceId }?.let { device ->
                    dfuViewModel.langId.value = languageId
                    dfuViewModel.language.value = language
                    dfuViewModel.validateDevice(device)
                }
            }
        )
    }

    addDialog(Dialog.SettingDropdown, dialogProperties)
    {
        val settingString = it.arguments!!.getString("ARG_SETTING")!!
        val deviceId = it.arguments!!.getString("ARG_DEVICE_ID")!!
        // ARG_SETTING carries the setting as JSON, which Gson turns back into a Category.Setting.
        // Malformed JSON makes fromJson throw during composition. Both callbacks only pop the
        // dialog.
        val setting: Category.Setting = Gson().fromJson(settingString, Category.Setting::class.java)
        SettingDropdownDialog(
            setting = setting,
            getNewValue = { _, _ -> navController.popBackStack() },
            onSave = { navController.popBackStack() }
        )
    }

    addDialog(Dialog.SettingUnavailable, dialogProperties)
    {
        InfoDialog(
            annotatedTitle = stringResource(R.string.setting_unavailable_message),
            navController = navController,
            onButtonPress = {}
        )
    }

    addDialog(Dialog.SettingAlert, dialogProperties)
    {
        val settingString = it.arguments!!.getString("ARG_SETTING")!!
        val deviceId = it.arguments!!.getString("ARG_DEVICE_ID")!!
        // Parses the setting the same way as SettingDropdown. Confirming only closes the dialog.
        val setting = Gson().fromJson(settingString, Category.Setting::class.java)
        val context = LocalContext.current

        ConfirmationDialog(
            annotatedTitle = stringResource(R.string.power_off_required_description),
            navController = navController,
            onConfirmPress = { navController.popBackStack() }
        )
    }

    addDialog(Dialog.SettingAlertClearTrustedDeviceList, dialogProperties)
    {
        // These reads are null-safe, unlike the other setting dialogs. Gson returns null for a
        // null JSON string, so a missing setting does not throw.
        val settingString = it.arguments?.getString("ARG_SETTING")
        val deviceId = it.arguments?.getString("ARG_DEVICE_ID")
        val setting = Gson().fromJson(settingString, Category.Setting::class.java)
        val message = stringResource(R.string.trusted_device_list_restored)

        // The dialog renders only when ARG_DEVICE_ID was supplied. Without it the destination is
        // empty.
        deviceId?.let {
            ConfirmationDialog(
                annotatedTitle = stringResource(R.string.clear_trusted_devices_dialog_title),
                navController = navController,
                onConfirmPress = { navController.popBackStack() }
            )
        }
    }

    addDialog(Dialog.DFUBatteryToLow, dialogProperties)
    {
        InfoDialog(
            annotatedTitle = stringResource(R.string.dfu_failed_battery_too_low),
            navController = navController,
            onButtonPress = { navController.popBackStack() }
        )
    }

    addDialog(Dialog.DeviceNotConnected, dialogProperties)
    {
        InfoDialog(
            annotatedTitle = stringResource(R.string.make_sure_device_is_connected),
            navController = navController,
            onButtonPress = { navController.popBackStack() }
        )
    }

    addDialog(Dialog.DFUInProgress, dialogProperties)
    {
        InfoDialog(
            annotatedTitle = stringResource(R.string.dfu_in_progress_warning),
            navController = navController,
            onButtonPress = { navController.popBackStack() }
        )
    }

    addDialog(Dialog.LocationUsage, dialogProperties)
    {
        // The permission state is remembered across recompositions. The button launches the system
        // request for fine location; this dialog does not pop itself.
        val permissionState = rememberPermissionState(
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )

        InfoDialog(
            annotatedTitle = stringResource(R.string.location_usage_explanation),
            navController = navController,
            onButtonPress = { permissionState.launchPermissionRequest() }
        )
    }

    addDialog(Dialog.PPIPAlert, dialogProperties)
    {
        // Both buttons only pop the dialog, so the choice itself is not recorded here.
        ConfirmationDialog(
            title = stringResource(R.string.poly_improvement_dialog_title),
            confirmButtonResId = R.string.poly_improvement_dialog_yes_button_text,
            dismissButtonResId = R.string.poly_improvement_dialog_no_button_text,
            annotatedTitle = stringResource(R.string.poly_improvement_dialog_text),
            navController = navController,
            onButtonPress = { navController.popBackStack() },
            onConfirmPress = { navController.popBackStack() }
        )
    }

    addDialog(Dialog.EnableLocation, dialogProperties)
    {
        // LocalContext can only be read in composable scope, so the context is captured here for
        // the click lambda below.
        val context = LocalContext.current
        ConfirmationDialog(
            confirmButtonResId = R.string.enable_location_positive_button,
            dismissButtonResId = R.string.enable_location_negative_button,
            annotatedTitle = stringResource(R.string.enable_location_dialog_text),
            navController = navController,
            onButtonPress = { navController.popBackStack() },
            onConfirmPress = {
                navController.popBackStack()
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        )
    }

    // The notification settings intent carries EXTRA_APP_PACKAGE with this app's package name. The
    // system page it opens is therefore this app's, not a generic list.
    addDialog(Dialog.EnableNotification, dialogProperties)
    {
        val context = LocalContext.current
        ConfirmationDialog(
            confirmButtonResId = R.string.enable_location_positive_button,
            dismissButtonResId = R.string.enable_location_negative_button,
            annotatedTitle = stringResource(R.string.enable_notification_dialog_text),
            navController = navController,
            onButtonPress = { navController.popBackStack() },
            onConfirmPress = {
                navController.popBackStack()
                context.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                )
            }
        )
    }

    addDialog(Dialog.SessionExpired, dialogProperties)
    {
        ConfirmationDialog(
            confirmButtonResId = R.string.log_in,
            dismissButtonResId = R.string.cancel,
            annotatedTitle = stringResource(R.string.session_expired_dialog_text),
            navController = navController,
            onButtonPress = { navController.popBackStack() },
            onConfirmPress = {
                navController.popBackStack()
                performTask(null, ActivityOption.LOGIN, null)
            }
        )
    }

    addDialog(Dialog.TurnOnLocation, dialogProperties)
    {
        val context = LocalContext.current
        ConfirmationDialog(
            confirmButtonResId = R.string.turn_on_location_positive_button,
            dismissButtonResId = R.string.turn_on_location_negative_button,
            annotatedTitle = stringResource(R.string.turn_on_location_dialog_text),
            navController = navController,
            onButtonPress = { navController.popBackStack() },
            onConfirmPress = {
                navController.popBackStack()
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        )
    }

    addDialog(Dialog.PlayMediaWarning, dialogProperties)
    {
        InfoDialog(
            dismissButtonResId = R.string.media_connection_warning_ok,
            annotatedTitle = stringResource(id = R.string.media_connection_warning),
            navController = navController,
            onButtonPress = {}
        )
    }

    addDialog(Dialog.PlayMediaError, dialogProperties)
    {
        InfoDialog(
            annotatedTitle = stringResource(id = R.string.media_connection_error),
            navController = navController,
            onButtonPress = {}
        )
    }

    // Confirming starts the login task without popping the dialog in this lambda.
    addDialog(Dialog.SupportLoginDialog, dialogProperties)
    {
        ConfirmationDialog(
            confirmButtonResId = R.string.login,
            dismissButtonResId = R.string.later,
            annotatedTitle = stringResource(R.string.support_please_login),
            navController = navController,
            onConfirmPress = { performTask(null, ActivityOption.LOGIN, null) }
        )
    }

    addDialog(Dialog.DFUBatteryAlert, dialogProperties)
    {
        // The dialog renders only when the entry has an arguments bundle, although no argument is
        // read from it.
        it.arguments?.let {
            InfoDialog(
                dismissButtonResId = R.string.ok_got_it_dialog_button_text,
                annotatedTitle = stringResource(R.string.dfu_alert_dialog_message),
                navController = navController,
                onButtonPress = {}
            )
        }
    }

    // Informs the user that the feature needs internet. Its button callback does nothing.
    addDialog(Dialog.FeatureNotAvailableNoInternet, dialogProperties)
    {
        InfoDialog(
            dismissButtonResId = R.string.ok_got_it_dialog_button_text,
            annotatedTitle = stringResource(R.string.internet_required_for_feature),
            navController = navController,
            onButtonPress = {}
        )
    }

    addDialog(Dialog.DeleteAccountConfirmation, dialogProperties)
    {
        ConfirmationDialog(
            confirmButtonResId = R.string.confirm,
            dismissButtonResId = R.string.cancel,
            annotatedTitle = stringResource(R.string.confirm_delete_account_description),
            navController = navController,
            onConfirmPress = { navController.popBackStack() }
        )
    }

    // Retry and Later both only pop the dialog. No retry is started from this lambda.
    addDialog(Dialog.DeleteAccountNoInternet, dialogProperties)
    {
        ConfirmationDialog(
            confirmButtonResId = R.string.retry,
            dismissButtonResId = R.string.later,
            annotatedTitle = stringResource(R.string.retry_delete_account_description),
            navController = navController,
            onButtonPress = { navController.popBackStack() },
            onConfirmPress = { navController.popBackStack() }
        )
    }

}

/**
 * A top-level val, so it is initialized when the file's class loads, before either builder can
 * run. Every dialog here uses it: back press and taps outside both dismiss.
 */
private val dialogProperties = DialogProperties(
    dismissOnBackPress = true,
    dismissOnClickOutside = true
)

/**
 * Registers a composable destination from the screen's routeWithParams and navArgumentList. Enter
 * and pop-exit transitions are chosen in this order: inverseEnter gives left slides; any routeId
 * other than "webView" or "pdfWebView" gives right slides; those two routes slide vertically. For
 * example, Drawer slides from the left and a routeId of "webView" slides vertically. Exit and
 * pop-enter are null, so the NavHost defaults apply. With navigationAnimation false, no
 * transitions are passed and inverseEnter has no effect.
 */
private fun NavGraphBuilder.addScreen(
    screen: Screen,
    inverseEnter: Boolean = false,
    navigationAnimation: Boolean = true,
    content: @Composable (NavBackStackEntry) -> Unit
) {
    // web views slide vertically, every other screen slides horizontally
    if (navigationAnimation) composable(
        screen.routeWithParams,
        screen.navArgumentList,
        enterTransition = {
            if (inverseEnter) animations.slideFromLeft
            else if (screen.routeId != "webView" && screen.routeId != "pdfWebView") animations.slideFromRight
            else animations.slideInVertically
        },
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = {
            if (inverseEnter) animations.slideOutFromLeft
            else if (screen.routeId != "webView" && screen.routeId != "pdfWebView") animations.slideOutFromRight
            else animations.slideOutVertically
        }
    ) { navBackStackEntry -> content(navBackStackEntry) }
    else composable(
        screen.routeWithParams,
        screen.navArgumentList
    ) { navBackStackEntry -> content(navBackStackEntry) }
}

/**
 * Registers a dialog destination with the dialog's route and arguments. Dialogs get no
 * transitions, and dismissal follows the passed DialogProperties.
 */
private fun NavGraphBuilder.addDialog(
    screen: Dialog,
    dialogProperties: DialogProperties,
    content: @Composable (NavBackStackEntry) -> Unit
) = dialog(
    route = screen.routeWithParams,
    arguments = screen.navArgumentList,
    dialogProperties = dialogProperties
) { navBackStackEntry -> content(navBackStackEntry) }
