/*
 * Checks where WelcomeViewModel sends navigation once it is built. With auth data stored it
 * requests "appOnboarding", or "polyStudioIntro" when SHOW_ONBOARD_KEY is false, and with nothing
 * stored it requests nothing. Each test writes to PrefsRepository before building the view model,
 * then collects what NavigationViewModel received through requests(). The last test first lets
 * ImprovementDialogViewModel send its requests and drains them, then runs WelcomeRouteLambda
 * directly and expects exactly two routes in order.
 */
package app.ui.screens

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.navigation.NavigationViewModel as ImprovementDialogViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import kotlinx.coroutines.flow.MutableStateFlow
import logging.LogDispatcher
import app.device.flow.PrefsRepository
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The welcome screen: a user whose sign-in is stored goes on past it, a new user stays on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeViewModelTest {
    /**
     * Shared by the repositories and the navigator of this test instance; nothing cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = PrefsRepository(ApplicationProvider.getApplicationContext<Application>(), Dispatchers.IO, scope)
    private val navigator = NavigationViewModel(Dispatchers.IO)

    /** viewModelScope runs on the main looper, which the test thread turns while the requests are sent. */
    private fun requests(): List<NavRequest> {
        val sent = mutableListOf<NavRequest>()
        // Polls for the whole three seconds instead of stopping at the first request, so later
        // requests are collected too and last() sees the final route.
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // tryReceive takes at most one request per pass without suspending; an empty channel
            // gives a failure that getOrNull turns into null.
            navigator.navEvents.tryReceive().getOrNull()?.let { sent += it }
            Thread.sleep(10)
        }
        return sent
    }

    @Test
    fun aStoredSignInGoesOnToOnboarding() {
        runBlocking { prefs.setAuthData("{\"accessToken\":\"t\"}") }
        WelcomeViewModel(navigator, PreferenceRepository(prefs, Dispatchers.IO, scope))

        // last() throws NoSuchElementException if no request arrived within the three seconds.
        assertEquals(NavRequest.Route("appOnboarding"), requests().last())
    }

    @Test
    fun withOnboardingDoneASignedInUserGoesToTheStudioIntro() {
        runBlocking {
            prefs.setAuthData("{\"accessToken\":\"t\"}")
            prefs.putValue(PrefsRepository.SHOW_ONBOARD_KEY, false)
        }
        WelcomeViewModel(navigator, PreferenceRepository(prefs, Dispatchers.IO, scope))

        assertEquals(NavRequest.Route("polyStudioIntro"), requests().last())
    }

    @Test
    fun withoutASignInTheWelcomeScreenStays() {
        WelcomeViewModel(navigator, PreferenceRepository(prefs, Dispatchers.IO, scope))

        // Passes only after the full three-second window ends with nothing received.
        assertEquals(emptyList<NavRequest>(), requests())
    }

    @Test
    fun onceTheImprovementDialogHasOpenedTheWelcomeGoesOnWithoutIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val repository = PreferenceRepository(prefs, Dispatchers.IO, scope)
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION),
            LogDispatcher(emptySet()), DataSharingConsentStore(repository, scope), scope)
        ImprovementDialogViewModel(navigator, repository, analytics, SavedStateHandle())
        // Drains whatever the dialog view model sent, so the assertion below sees only requests
        // made after this point.
        requests()
        val welcome = WelcomeViewModel(navigator, repository)

        runBlocking { WelcomeRouteLambda(2, welcome).run() }

        // Order matters: "multipath" must come before "appOnboarding", and no third request may
        // follow.
        assertEquals(listOf(NavRequest.Route("multipath"), NavRequest.Route("appOnboarding")), requests())
    }
}
