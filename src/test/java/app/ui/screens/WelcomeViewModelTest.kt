package app.ui.screens

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 11, the welcome screen: a user whose sign-in is stored goes on past it, a new user stays on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeViewModelTest {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = PrefsRepository(ApplicationProvider.getApplicationContext<Application>(), Dispatchers.IO, scope)
    private val navigator = NavigationViewModel(Dispatchers.IO)

    @After
    fun removeTheSignIn() = runBlocking {
        prefs.setAuthData(null)
        prefs.removeValue(PrefsRepository.SHOW_ONBOARD_KEY)
    }

    /** viewModelScope runs on the main looper, which the test thread turns until a request is sent. */
    private fun nextRequest(): NavRequest? {
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            navigator.navEvents.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun aStoredSignInOpensOnboardingAsTheNewRoot() {
        runBlocking { prefs.setAuthData("{\"accessToken\":\"t\"}") }
        WelcomeViewModel(navigator, PreferenceRepository(prefs, Dispatchers.IO, scope))

        assertEquals(NavRequest.Route("multipath"), nextRequest())
        assertEquals(NavRequest.Route("appOnboarding"), nextRequest())
    }

    @Test
    fun withOnboardingDoneASignedInUserGoesToTheStudioIntro() {
        runBlocking {
            prefs.setAuthData("{\"accessToken\":\"t\"}")
            prefs.putValue(PrefsRepository.SHOW_ONBOARD_KEY, false)
        }
        WelcomeViewModel(navigator, PreferenceRepository(prefs, Dispatchers.IO, scope))

        assertEquals(NavRequest.Route("multipath"), nextRequest())
        assertEquals(NavRequest.Route("polyStudioIntro"), nextRequest())
    }

    @Test
    fun withoutASignInTheWelcomeScreenStays() {
        WelcomeViewModel(navigator, PreferenceRepository(prefs, Dispatchers.IO, scope))

        assertNull(nextRequest())
    }
}
