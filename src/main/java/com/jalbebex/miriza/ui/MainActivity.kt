/*
 * Hosts the app's Compose UI and routes notification intents into it. onCreate handles the launch
 * intent, runs the task-hijack check, may ask for notification permission, registers the update
 * launcher and starts the update check, and makes Back send the task to the background.
 * onNewIntent passes later intents through the same handleIntent. onResume may send the user back
 * to LauncherActivity, then sets the themed content. In that content, Content attaches the
 * navigator, shows the view model's snackbar messages and asks for Bluetooth permissions, while
 * FindMyDeviceEffect starts or stops location updates from the device list.
 */
package com.jalbebex.miriza.ui

import app.analytics.AnalyticsEventLogger
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.jalbebex.miriza.notification.model.NotificationDeviceState
import com.jalbebex.miriza.controllers.settings.AppSettingRepository
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager
import dagger.hilt.android.AndroidEntryPoint
import devicelist.DeviceRegistry as ScopeComponent
import app.playback.FindMyDeviceController
import headset.HeadsetUuid
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.flags.Toggle as LauncherRepository
import layout.AppContainer
import main.MainScreen
import main.MainViewModel
import navhost.NavigationHandler
import app.navigation2.NavigationViewModel
import notifications.DeviceNotification
import notifications.NotificationController
import notifications.UpdateAvailableNotification
import routes.DeviceScreen
import app.navigation4.HomeScreen
import app.support.StrandHoggGuard
import theme.ThemeTypeProvider as UserInvite2
import theme.setThemedContent
import app.nav.TopBarController
import app.settings3.InAppUpdateManager
import snackbar.SnackbarMessage
import com.jalbebex.miriza.util.OnLifecycleEvent
import util.rememberLocationPermissionState
import window.configureWindow

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    // The fields of the older component's MainActivity_MembersInjector; ActivityInjector fills
    // them from the first commit's module factories.
    @Inject
    lateinit var loggerManager: LoggerManager

    @Inject
    lateinit var appSettingRepository: AppSettingRepository


    /**
     * Assigned each time Content composes; as a lateinit property, reading it before the first
     * composition throws.
     */
    lateinit var navController: NavHostController

    /**
     * Scoped to this activity by the viewModels delegate; Content collects its snackbarMessages.
     */
    private val viewModel: MainViewModel by viewModels()

    @Inject
    internal lateinit var deviceManager: ScopeComponent

    @Inject
    lateinit var themeTypeProvider: UserInvite2

    /**
     * Attached to the NavHostController in Content and also passed to NavigationHandler there.
     */
    @Inject
    lateinit var navigator: NavigationViewModel

    @Inject
    lateinit var backNavigator: NavigationViewModel

    @Inject
    lateinit var strandHoggDetector: StrandHoggGuard

    @Inject
    internal lateinit var fmdManager: FindMyDeviceController

    @Inject
    lateinit var notificationController: NotificationController

    @Inject
    internal lateinit var permissionsHelper: AnalyticsEventLogger

    /**
     * When enabled is true, onCreate skips the notification permission request.
     */
    @Inject
    lateinit var launcherRepository: LauncherRepository

    @Inject
    lateinit var appUpdateManager: TopBarController

    // The in-app update of the app (checked on start and from the drawer's update option).
    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager

    // Starts the store's update confirmation; registered in onCreate.
    lateinit var updateFlowLauncher: ActivityResultLauncher<IntentSenderRequest>

    // Set once the Bluetooth permissions have been requested by this activity instance.
    private var bluetoothPermissionsRequested = false

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun Content() {
        // The remembered controller is written back to navController, so other members read the
        // one the current composition uses.
        navController = rememberNavController()
        val snackbarHostState = remember { SnackbarHostState() }

        // Keyed on the controller, so attach runs again only when a different controller is
        // remembered.
        LaunchedEffect(navController) {
            navigator.attach(navController)
        }

        // Shows the view model's messages in the snackbar while the screen is at least started.
        val snackbarMessages = viewModel.snackbarMessages
        // The lambda is remembered with no keys, so it is built once. SnackbarDuration is looked
        // up by the message duration's name, so both enums must share constant names; a name
        // missing from SnackbarDuration makes valueOf throw IllegalArgumentException.
        val onSnackbarMessage = remember<suspend CoroutineScope.(SnackbarMessage) -> Unit> {
            { message ->
                val duration = androidx.compose.material.SnackbarDuration.valueOf(message.duration.name)
                // The action (the in-app update's restart) runs when the snackbar's button is tapped.
                if (snackbarHostState.showSnackbar(message.message, message.actionLabel, duration) ==
                    SnackbarResult.ActionPerformed
                ) {
                    // With a null action, tapping the button only ends the snackbar.
                    message.action?.invoke()
                }
            }
        }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val currentOnSnackbarMessage by rememberUpdatedState(onSnackbarMessage)
        // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and starts a
        // new collect when it returns, so no snackbar is shown while the activity is stopped.
        LaunchedEffect(snackbarMessages, lifecycle) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // showSnackbar suspends until the snackbar is dismissed, so collect handles
                // messages one at a time, in order.
                snackbarMessages.collect { currentOnSnackbarMessage(this, it) }
            }
        }

        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions from Android 12 (API 31);
        // below that, permissions stays null and no request is made.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            rememberMultiplePermissionsState(
                listOf(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN)
            )
        } else null

        // Asks once per activity instance, on resume, while any of the two is still missing.
        OnLifecycleEvent { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && !bluetoothPermissionsRequested &&
                permissions != null && !permissions.allPermissionsGranted
            ) {
                // Set before launching, so a later resume, such as the one after the system dialog
                // closes, does not ask again even if the user denied.
                bluetoothPermissionsRequested = true
                permissions.launchMultiplePermissionRequest()
            }
        }

        NavigationHandler(navController, navigator) { _, _ -> }

        AppContainer {
            MainScreen(navController = navController, snackbarHostState = snackbarHostState)
        }
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun FindMyDeviceEffect() {
        // Remembered across recompositions; it only guards against starting updates twice. When
        // location permission is not granted, the block below is skipped, which leaves this flag
        // and any running updates as they are.
        val isFmdRunning = remember { mutableStateOf(false) }
        val locationPermissionState = rememberLocationPermissionState()
        // Each emission of the device list recomposes this function and re-runs the start/stop
        // decision below.
        val connectedHeadsetsAsState by deviceManager.devices.collectAsState()
        if (locationPermissionState.status.isGranted) {
            // Location tracking runs while at least one connected headset has find-my-device enabled.
            val fmdHeadset = connectedHeadsetsAsState.lastOrNull { it.isConnected && it.featureList?.fmh == true }
            // removeUpdates runs on every recomposition that finds no matching headset, whether or
            // not updates were started.
            if (fmdHeadset == null) {
                isFmdRunning.value = false
                val locationTracker = fmdManager.locationTracker
                locationTracker.locationManager.removeUpdates(locationTracker.locationListener)
            } else if (!isFmdRunning.value) {
                fmdManager.startLocationUpdates()
                isFmdRunning.value = true
            }
        }
    }

    fun handleIntent(intent: Intent?) {
        // A null intent or null extras returns at once and leaves notification state and
        // navigation untouched.
        val extras = intent?.extras ?: return
        with(notificationController) {
            val deviceUuid = extras.getString("notificationDeviceUuid")
            val deviceState = extras.getString("notificationDeviceState")

            // Because with is the method's last statement, the return@with below ends the whole
            // method, so no navigation happens during a firmware update.
            val navigationManager = navigation
            // A firmware update is running: the notification is left until it ends.
            if (sessionState.dfuSession != null) return@with

            // A missing or empty device UUID clears the controller's notification instead of
            // setting one.
            if (deviceUuid.isNullOrEmpty()) {
                clear()
            } else {
                val headsetUuid = HeadsetUuid(deviceUuid)
                // An unknown state name makes valueOf throw IllegalArgumentException, which is
                // caught as null. A missing state is also null, and both cases fall through to
                // DeviceNotification.
                val properties = try {
                    deviceState?.let { NotificationDeviceState.valueOf(it) }
                } catch (e: IllegalArgumentException) {
                    null
                }
                // Example: notificationDeviceState "UPDATE_AVAILABLE" gives
                // UpdateAvailableNotification, and any other value gives DeviceNotification.
                val notification = if (properties == NotificationDeviceState.UPDATE_AVAILABLE) {
                    UpdateAvailableNotification(headsetUuid)
                } else {
                    DeviceNotification(headsetUuid)
                }
                currentInAppNotification.update { notification }
            }

            // Both after setting and after clearing a notification, any route other than Home or
            // Device leads home; the Home and Device screens are left as they are.
            if (navigationManager.currentRoute.value != HomeScreen.route &&
                navigationManager.currentRoute.value != DeviceScreen.route
            ) {
                navigationManager.navigateToHome()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on first creation as well, so a notification tap that starts the activity is
        // handled.
        handleIntent(intent)

        strandHoggDetector.checkForTaskHijack(this)

        // POST_NOTIFICATIONS is a runtime permission from Android 13 (API 33). It is requested
        // only there, and only when notifications are off and launcherRepository.enabled is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !launcherRepository.enabled &&
            !NotificationManagerCompat.from(this).areNotificationsEnabled()
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1
            )
        }

        configureWindow(this)

        // The in-app update's confirmation screen is started through this launcher; its result is
        // not needed.
        updateFlowLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { _ -> }
        // This must follow the registration, because updateFlowLauncher is lateinit and is handed
        // to the update check.
        inAppUpdateManager.checkForUpdate(updateFlowLauncher)

        // Bound to this activity's lifecycle; Back moves the task behind others instead of
        // finishing this activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveTaskToBack(true)
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later intents to the running activity go through the same handler, so notification taps
        // work without recreating it.
        handleIntent(intent)
    }

    // LauncherActivity opts into the experimental Material API.
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    override fun onResume() {
        super.onResume()
        // Restart from the launcher when the session is no longer valid on resume: onboarding and
        // the licence agreement are to be done again.
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the check is cancelled if the activity is destroyed
            // first. Finishing and then starting LauncherActivity replaces this screen.
            if (appSettingRepository.shouldShowOnboardScreens()) {
                finish()
                startActivity(Intent(this@MainActivity, LauncherActivity::class.java))
            }
        }
        // Content is set again on every resume, not only on creation. Because the launch above is
        // asynchronous, this runs before the onboarding check completes.
        setThemedContent(themeTypeProvider) {
            Content()
            FindMyDeviceEffect()
        }
    }

}
