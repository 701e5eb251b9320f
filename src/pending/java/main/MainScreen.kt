package main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.controllers.login.LoginController
import com.jalbebex.miriza.di.ApplicationModule_ProvideAppDebugFactory
import com.jalbebex.miriza.di.ApplicationModule_ProvideCrashlyticsEventLoggerFactory
import com.jalbebex.miriza.di.ApplicationModule_ProvideFirebaseCrashlyticsFactory
import com.jalbebex.miriza.provider.DevicesListProvider
import com.jalbebex.miriza.ui.MainActivity
import com.jalbebex.miriza.ui.screens.home.ActivityOption
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.addViews
import com.jalbebex.miriza.ui.shared.LensSnackbarHost
import notifications.InAppNotificationBanner
import com.jalbebex.miriza.viewmodel.DeviceSettingsViewModel
import com.jalbebex.miriza.viewmodel.FindMyDeviceViewModel
import com.jalbebex.miriza.viewmodel.CloudViewModel
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel
import com.jalbebex.miriza.viewmodel.QuickGuideViewModel
import com.jalbebex.miriza.viewmodel.SyleTiaViewModel
import com.jalbebex.miriza.viewmodel.StartFitTestViewModel
import com.jalbebex.miriza.viewmodel.FitTestViewModel
import com.jalbebex.miriza.viewmodel.dfu.DFUViewModel

/**
 * MainActivity's screen: the main graph of ScreensBuilder (home first) in a scaffold that shows
 * the activity's snackbars, with the in-app notification banner on top. The tasks the screens
 * hand back (ActivityOption) run here, on the activity's objects.
 */
@Composable
fun MainScreen(navController: NavHostController, snackbarHostState: SnackbarHostState) {
    val activity = LocalContext.current as MainActivity
    val app = activity.application as LensApp
    val configuration = LocalConfiguration.current
    val hubNative = remember { app.hubNative.get() }
    val devicesListProvider = remember {
        val crashlyticsEventLogger = ApplicationModule_ProvideCrashlyticsEventLoggerFactory.provideCrashlyticsEventLogger(
            ApplicationModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(),
            ApplicationModule_ProvideAppDebugFactory.provideAppDebug()
        )
        DevicesListProvider(activity.loggerManager, crashlyticsEventLogger, hubNative.deviceManager, activity)
    }
    val loginController = remember {
        LoginController(activity.applicationContext, activity.loggerManager, hubNative.cloudManager, activity.appSettingRepository)
    }
    val performTask: (String?, ActivityOption, (() -> Unit?)?) -> Unit = { deviceId, option, done ->
        when (option) {
            ActivityOption.APP_UPDATE -> activity.inAppUpdateManager.checkForUpdate(activity.updateFlowLauncher)
            ActivityOption.LOGIN -> loginController.login { }
            ActivityOption.LOGIN_NAVIGATE_HOME -> loginController.login { activity.navigator.navigateToHome() }
            ActivityOption.LOGOUT -> loginController.logout { }
            ActivityOption.PHONE_SETTINGS -> activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
            ActivityOption.REMOVE_DEVICE -> deviceId?.let { hubNative.deviceManager.removeDevice(it) }
        }
        done?.invoke()
    }
    // The component's nine view models, held by the activity.
    val deviceSettingsViewModel: DeviceSettingsViewModel = viewModel()
    val findMyDeviceViewModel: FindMyDeviceViewModel = viewModel()
    val dfuViewModel: DFUViewModel = viewModel()
    val cloudViewModel: CloudViewModel = viewModel()
    val appSettingsViewModel: AppSettingsViewModel = viewModel()
    val quickGuideViewModel: QuickGuideViewModel = viewModel()
    val syleTiaViewModel: SyleTiaViewModel = viewModel()
    val startFitTestViewModel: StartFitTestViewModel = viewModel()
    val fitTestViewModel: FitTestViewModel = viewModel()
    val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { LensSnackbarHost(Modifier, it) }
    ) { padding ->
        Box(Modifier.padding(padding)) {
            NavHost(navController = navController, startDestination = Screen.Home.routeWithParams) {
                addViews(
                    loggerManager = activity.loggerManager,
                    navController = navController,
                    screenWidth = configuration.screenWidthDp,
                    screenHeight = configuration.screenHeightDp,
                    devicesListProvider = devicesListProvider,
                    deviceSettingsViewModel = deviceSettingsViewModel,
                    findMyDeviceViewModel = findMyDeviceViewModel,
                    dfuViewModel = dfuViewModel,
                    cloudViewModel = cloudViewModel,
                    snackbarHostState = snackbarHostState,
                    appSettingsViewModel = appSettingsViewModel,
                    quickGuideViewModel = quickGuideViewModel,
                    syleTiaViewModel = syleTiaViewModel,
                    startFitTestViewModel = startFitTestViewModel,
                    fitTestViewModel = fitTestViewModel,
                    performTask = performTask
                )
            }
            InAppNotificationBanner(activity.notificationController, Modifier.align(Alignment.TopCenter))
        }
    }
}
