/*
 * Checks that NavigatorEffect hands requests to its handler only while the hosting activity is at
 * least started. A bare ComponentActivity hosts a one-destination NavHost and the effect, whose
 * handler records each request instead of navigating. ActivityScenario moves the activity to
 * CREATED and back to RESUMED, and the recorded list shows that a request made in between is held
 * back and then delivered in order.
 */
package app.ui.navigation

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation2.NavRequest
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
 * The navigator's requests reach the activity's navigation handler while the screen is started;
 * a request made in the background waits until the screen is back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigatorEffectTest {

    /**
     * Empty rule: ActivityScenario launches the activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun requestsReachTheHandlerOnlyWhileStarted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager)
            .addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val navigator = NavigationViewModel(Dispatchers.Unconfined)
        // Written by the handler and only read after waitForIdle.
        val handled = mutableListOf<Any?>()
        val screen = ActivityScenario.launch(ComponentActivity::class.java)
        screen.onActivity { activity ->
            activity.setContent {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "splash") { composable("splash") { Text("splash") } }
                // The handler ignores the controller and only records the request.
                NavigatorEffect(navController, navigator) { _, request -> handled += request }
            }
        }
        compose.waitForIdle()

        navigator.navigate("appOnboarding")
        compose.waitForIdle()
        assertEquals(listOf<Any?>(NavRequest.Route("appOnboarding")), handled)

        // CREATED is below STARTED, so from here the effect must stop delivering.
        screen.moveToState(Lifecycle.State.CREATED)
        navigator.navigateBack()
        compose.waitForIdle()
        // Still one entry: the Back request made while stopped has not been handed over.
        assertEquals(1, handled.size)

        screen.moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
        // Back arrives after the activity resumes, behind the earlier route.
        assertEquals(listOf(NavRequest.Route("appOnboarding"), NavRequest.Back), handled)
    }
}
