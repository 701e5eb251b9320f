/*
 * Calls SettingsViewModel.checkAndNavigate twice on one view model. Before
 * PrefsWriteContinuation(prefs, 5) has run, the call must emit Unit on eventFlow. After it has
 * run, the call must send NavRequest.Back to the navigator. await() turns the main looper until a
 * Deferred completes or five seconds pass.
 */
package app.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.device.flow.PrefsWriteContinuation
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The legal check: without the consent flag observers get an event; with it the screen is left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = PrefsRepository(ApplicationProvider.getApplicationContext<Application>(), Dispatchers.IO, scope)

    /** viewModelScope runs on the main looper, which the test thread turns until the result is in. */
    private fun <T> await(result: Deferred<T>): T {
        val end = System.currentTimeMillis() + 5_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // After a timeout the loop ends regardless, and runBlocking then blocks on await() without
        // turning the looper again.
        return runBlocking { result.await() }
    }

    @Test
    fun withoutConsentAnEventIsSentAndWithItTheScreenIsLeft() {
        val navigator = NavigationViewModel(Dispatchers.IO)
        val viewModel = SettingsViewModel(navigator, PreferenceRepository(prefs, Dispatchers.IO, scope))

        // UNDISPATCHED runs the collector on this thread up to its first suspension, so first() is
        // already collecting when checkAndNavigate runs.
        val event = scope.async(start = CoroutineStart.UNDISPATCHED) { viewModel.eventFlow.first() }
        viewModel.checkAndNavigate()
        assertEquals(Unit, await(event))

        // The write is finished before the second call, which must then take the other branch.
        runBlocking { PrefsWriteContinuation(prefs, 5).invokeSuspend() }
        // Started before the second call; receive() completes with the next request the navigator
        // hands out.
        val request = scope.async { navigator.navEvents.receive() }
        viewModel.checkAndNavigate()
        assertEquals(NavRequest.Back, await(request))
    }
}
