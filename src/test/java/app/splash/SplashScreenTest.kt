/*
 * Robolectric tests of SplashScreen inside a small NavHost that holds only the splash route and
 * the two routes it can lead to, each shown as a plain Text label. BluetoothPermissionViewModel is
 * built from a real permission observer and preferences. Its navigation requests go through a
 * NavigationViewModel that NavigatorEffect turns into navController calls. Each test launches the
 * activity, lets two seconds of main-looper time pass, and checks which label is shown, with and
 * without the Bluetooth permissions granted.
 */
package app.splash

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.bluetooth3.BluetoothPermissionObserver
import app.bluetooth3.BluetoothPermissions
import app.device.flow.PrefsRepository
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.navigation4.EssentialBluetoothPermissionRequestDialog
import app.navigation4.WelcomeLoginScreen
import app.network2.PreferenceRepository
import app.ui.navigation.NavigatorEffect
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.LogDispatcher
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher's splash route: with the Bluetooth permissions it goes on to the welcome route;
 * without them, once the system request was made, the essential-permission dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.IO)
    private var screen: ActivityScenario<ComponentActivity>? = null

    @After
    fun closeTheScreen() {
        screen?.close()
    }

    private fun showSplash() {
        // Registers the bare activity so ActivityScenario can resolve it.
        shadowOf(app.packageManager)
            .addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        // Unconfined runs navigation emissions immediately on the emitting thread.
        val navigator = NavigationViewModel(Dispatchers.Unconfined)
        val viewModel = BluetoothPermissionViewModel(
            BluetoothPermissionObserver(app, scope, LogDispatcher(emptySet())),
            PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope),
            navigator,
        )
        screen = ActivityScenario.launch(ComponentActivity::class.java)
        screen!!.onActivity { activity ->
            activity.setContent {
                val navController = rememberNavController()
                // The launcher graph's routes the splash leads to, navigated as LauncherActivity does.
                NavHost(navController, startDestination = "splash") {
                    composable("splash") { SplashScreen(viewModel) }
                    composable(WelcomeLoginScreen.name) { Text("welcome") }
                    dialog(EssentialBluetoothPermissionRequestDialog.route()) { Text("essential") }
                }
                // Each request is cast to NavRequest.Route and its route string navigated,
                // matching the routes declared above.
                NavigatorEffect(navController, navigator) { controller, route ->
                    controller.navigate((route as NavRequest.Route).route)
                }
            }
        }
        // The view model's own request comes 1.5 s after it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Lets composition catch up with the navigation that happened during the idle.
        compose.waitForIdle()
    }

    @Test
    fun withoutBluetoothPermissionTheEssentialDialogShows() {
        showSplash()

        // Without permissions, the dialog is showing and welcome was never reached.
        compose.onNodeWithText("essential").assertExists()
        compose.onNodeWithText("welcome").assertDoesNotExist()
    }

    @Test
    fun withBluetoothPermissionTheSplashGoesOnToWelcome() {
        // Grants every permission in BluetoothPermissions before showSplash builds the view model,
        // so its first check finds them all.
        shadowOf(app).grantPermissions(*BluetoothPermissions.permissions.toTypedArray())

        showSplash()

        compose.onNodeWithText("welcome").assertExists()
    }
}
