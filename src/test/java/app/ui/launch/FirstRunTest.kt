/*
 * Drives the first-run screens one at a time in a bare ComponentActivity, without a NavHost: each
 * screen's navigation request is taken from the shared NavigationViewModel with nextRequest and
 * checked by its route string. In the guest test the dialog's view model is built from that
 * route's query arguments and swapped into the same activity, so the welcome screen's output feeds
 * the dialog. Preferences go through one PrefsRepository, which lets the test read back the stored
 * answer. show must run before any screen is swapped in, and close ends the launched activity
 * after each test.
 */
package app.ui.launch

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.device.flow.PrefsRepository
import app.model2.OnboardingScreens2
import app.model2.OnboardingViewModel
import app.navigation.NavigationViewModel as ImprovementDialogViewModel
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import app.ui.common.polyImprovementScreen
import app.ui.screens.WelcomeViewModel
import app.ui.util.LoginPromptScreen
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import main.nextRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * First start past the splash: the welcome screen's guest path goes to the product-improvement
 * dialog, whose answer is stored and leads on to onboarding, and the onboarding pages advance with
 * Continue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirstRunTest {

    /**
     * Empty rule, since show launches the activity itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One IO scope for the preference stores, the consent store and analytics of a test.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = PrefsRepository(app, Dispatchers.IO, scope)
    private val repository = PreferenceRepository(prefs, Dispatchers.IO, scope)
    /**
     * The screens send their requests to this navigator, and nextRequest reads them back in the
     * test.
     */
    private val navigator = NavigationViewModel(Dispatchers.IO)

    /**
     * Null until show runs; kept so that close and the screen swaps can reach the activity.
     */
    private var screen: ActivityScenario<ComponentActivity>? = null

    @After
    fun close() {
        // Does nothing for a test that never called show.
        screen?.close()
    }

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        // Robolectric can only launch an activity registered with the package manager.
        shadowOf(app.packageManager)
            .addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        screen = ActivityScenario.launch(ComponentActivity::class.java)
        // Sets the first content; later screens replace it by calling setContent again on the same
        // activity.
        screen!!.onActivity { it.setContent { content() } }
    }

    @Test
    fun guestAnswersTheProductImprovementDialogAndGoesOnToOnboarding() {
        val welcome = WelcomeViewModel(navigator, repository)
        show { LoginPromptScreen(welcome) }

        compose.onNodeWithText("Continue as guest").performClick()

        // Cast to Route, so a Back request here fails the test with a cast error.
        val route = (nextRequest(navigator) as NavRequest.Route).route
        assertTrue(route, route.startsWith("PPIPDialog?"))
        assertTrue(route, route.contains("ARG_POP_BACK_TO_ROUTE_ID=welcomeLogin"))
        assertTrue(route, route.contains("ARG_NAVIGATE_TO_ROUTE_ID=appOnboarding"))

        // The dialog's route arguments reach its view model as the route's saved state.
        val args = route.substringAfter('?').split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
        // Built over the same preference repository and scope as the dialog's view model.
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION),
            LogDispatcher(emptySet()), DataSharingConsentStore(repository, scope), scope)
        // The query string is split at each & and each pair at its first =, so
        // ARG_POP_BACK_TO_ROUTE_ID=welcomeLogin becomes that key with welcomeLogin as its value;
        // values are not URL-decoded.
        val dialog = ImprovementDialogViewModel(navigator, repository, analytics, SavedStateHandle(args))
        // Replaces the welcome screen with the dialog in the same activity.
        screen!!.onActivity { it.setContent { polyImprovementScreen(dialog) } }
        compose.onNodeWithText("Improvement dialog yes").performClick()

        // Yes leads to the route named by the dialog's ARG_NAVIGATE_TO_ROUTE_ID argument.
        assertEquals(NavRequest.Route("appOnboarding"), nextRequest(navigator))
        // Read back with false as the default, so the check fails unless true was stored.
        assertTrue(runBlocking { prefs.observeValue(PrefsRepository.ACCOUNT_SHARE_DATA_KEY, false).first() })
    }

    @Test
    fun loginFromWelcomeComesBackToOnboarding() {
        val welcome = WelcomeViewModel(navigator, repository)
        show { LoginPromptScreen(welcome) }

        compose.onNodeWithText("Log in").performClick()

        // The login route must carry the flag to go on to onboarding and the welcome route as its
        // origin.
        val route = (nextRequest(navigator) as NavRequest.Route).route
        assertTrue(route, route.startsWith("login?"))
        assertTrue(route, route.contains("ARG_SHOULD_NAVIGATE_TO_ONBOARDING=true"))
        assertTrue(route, route.contains("ARG_ORIGIN_ROUTE_ID=welcomeLogin"))
    }

    @Test
    fun onboardingPagesAdvanceWithContinue() {
        // Onboarding is shown on its own, with a new view model over the same navigator and
        // preferences.
        show { OnboardingScreens2.OnboardingScreen(OnboardingViewModel(navigator, repository)) }

        // The first page offers the location permission beside Continue; the others only Continue.
        assertNotNull(compose.onNodeWithText("Enable now").fetchSemanticsNode())
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        // One Continue leaves the first page, so its permission button is gone.
        assertEquals(0, compose.onAllNodesWithText("Enable now").fetchSemanticsNodes().size)
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        // A second Continue reaches a further page, which also has no permission button.
        assertEquals(0, compose.onAllNodesWithText("Enable now").fetchSemanticsNodes().size)
    }
}
