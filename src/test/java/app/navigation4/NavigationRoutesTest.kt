/*
 * Builds a real NavHost with the four screens inside a ComponentActivity that Robolectric
 * launches, then drives the shared NavHostController through the route helpers and checks where
 * each navigation lands. Each test must call openHome first, because it assigns nav during
 * composition. go then runs a navigation block on the UI thread and waits for idle before the test
 * asserts. Each screen renders only its name and ARG_DEVICE_UUID, so one text lookup shows both
 * which screen is on top and which argument reached it.
 */
package app.navigation4

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation2.NavigationViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The device routes open with their arguments, and a fit test's result returns to the screen that
 * started it (onboarding, then device settings, else home).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationRoutesTest {

    /**
     * An empty rule, because ActivityScenario launches the activity itself; the rule is only used
     * to wait for idle and to find nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var nav: NavHostController

    private fun openHome() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // ActivityScenario can only launch an activity the shadow package manager knows, so
        // ComponentActivity is registered first.
        shadowOf(context.packageManager)
            .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent {
                // Assigned during composition, so nav exists only once the content has composed.
                nav = rememberNavController()
                NavHost(nav, startDestination = HomeScreen.buildRoute()) {
                    // Each screen is registered under its route pattern with its declared
                    // arguments. A screen that gets no UUID shows "null", as the home screen does.
                    for (screen in listOf(HomeScreen, DeviceSettingsScreen, FitTestScreen, SyleTiaScreen)) {
                        @Suppress("UNCHECKED_CAST")
                        composable(screen.buildRoute(), screen.items as List<NamedNavArgument>) { entry ->
                            Text(screen.name + ":" + entry.arguments?.getString("ARG_DEVICE_UUID"))
                        }
                    }
                }
            }
        }
        // Lets the first composition run, so nav is set before any go call reads it.
        compose.waitForIdle()
    }

    private fun go(block: NavHostController.() -> Unit) {
        // The block changes the controller, so it runs on the UI thread. The wait lets the new
        // destination compose before any text is looked up.
        compose.runOnUiThread { nav.block() }
        compose.waitForIdle()
    }

    @Test
    fun deviceSettingsOpensForTheHeadsetAndTheFitTestReturnsThere() {
        openHome()
        // Device settings needs the software-update flag as well as the UUID.
        val settingsArgs = createDeviceUuidArgsMap("headset-1") + ("ARG_SHOULD_EXPAND_SOFTWARE_UPDATE" to "false")
        go { navigateWithArgs(DeviceSettingsScreen.route, settingsArgs) }
        compose.onNodeWithText("deviceSettings:headset-1").assertExists()

        go { navigateWithArgs(FitTestScreen.route, createDevicePidAndUuidArgsMap(0x4321, "headset-1")) }
        compose.onNodeWithText("fitTest:headset-1").assertExists()
        // The PID 0x4321 is 4·4096 + 3·256 + 2·16 + 1 = 17185, and it arrives as a decimal string.
        assertEquals("17185", nav.currentBackStackEntry!!.arguments!!.getString("ARG_DEVICE_PID"))

        // Device settings sits below the fit test, so the result leads back there and the fit test
        // leaves the back stack.
        go { applyFitTestResult(true) }
        compose.onNodeWithText("deviceSettings:headset-1").assertExists()
        assertEquals(false, nav.hasRoute(FitTestScreen.buildRoute()))
    }

    @Test
    fun fitTestResultGoesBackToOnboardingWithTheResult() {
        openHome()
        go { navigateWithArgs(SyleTiaScreen.route, createDevicePidAndTutorialArgsMap("guide.pdf", 1, 2)) }
        go { navigateWithArgs(FitTestScreen.route, createDevicePidAndUuidArgsMap(1, "headset-2")) }

        go { applyFitTestResult(false) }
        assertEquals(SyleTiaScreen.buildRoute(), nav.currentDestination!!.route)
        // The result is stored in the onboarding entry's SavedStateHandle under
        // ARG_FIT_TEST_RESULT, where that screen can read it.
        assertEquals(false, nav.currentBackStackEntry!!.savedStateHandle.get<Boolean>("ARG_FIT_TEST_RESULT"))
    }

    @Test
    fun fitTestResultWithoutAnOriginGoesHome() {
        openHome()
        go { navigateWithArgs(FitTestScreen.route, createDevicePidAndUuidArgsMap(1, "headset-3")) }

        go { applyFitTestResult(true) }
        // No screen that set a UUID is below, so the result falls through to home, which shows no
        // UUID.
        compose.onNodeWithText("home:null").assertExists()
        assertEquals(false, nav.hasRoute(FitTestScreen.buildRoute()))
    }

    @Test
    fun theNavigatorFollowsTheRouteAndTakesANotificationHome() {
        openHome()
        // Dispatchers.Unconfined runs the view model's work at once on the calling thread, so
        // currentRoute is already updated when each go returns.
        val navigator = NavigationViewModel(Dispatchers.Unconfined)
        go { navigator.attach(this) }
        go { navigateWithArgs(FitTestScreen.route, createDevicePidAndUuidArgsMap(1, "headset-4")) }
        // currentRoute holds the route pattern, not the URL filled in with arguments.
        assertEquals(FitTestScreen.buildRoute(), navigator.currentRoute.value)

        go { navigator.navigateToHome() }
        assertEquals(HomeScreen.route, navigator.currentRoute.value)
        assertEquals(false, nav.hasRoute(FitTestScreen.buildRoute()))
    }

    @Test
    fun anArgumentWithAnAmpersandReachesItsScreenWhole() {
        openHome()
        val args = createDeviceUuidArgsMap("headset&1=2") + ("ARG_SHOULD_EXPAND_SOFTWARE_UPDATE" to "false")
        // The route URL is built directly here. The UUID must come through whole, even though an
        // unescaped & would start a new query parameter and = would split a key from its value.
        go { navigate(buildRouteUrl(DeviceSettingsScreen.route, args)) }
        compose.onNodeWithText("deviceSettings:headset&1=2").assertExists()
    }
}
