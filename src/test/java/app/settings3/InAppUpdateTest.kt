/*
 * Robolectric test of the flexible in-app update flow in a launched MainActivity, steered through
 * the fake update manager that the app component exposes. Setup first writes the onboarding flag,
 * so the launch goes past onboarding. The test then offers an update and walks the fake through
 * acceptance, download start and completion. It checks that the download snackbar appears and that
 * its restart action brings up the install.
 */
package app.settings3

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.factory.AppComponent
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.LensTestApp
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The in-app update, as MainActivity starts it over the graph's update service. An offered
 * update starts the flexible flow; once downloaded the snackbar shows, whose restart action
 * completes the update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class InAppUpdateTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()

    /**
     * Cast to the fake, so the test steers the same instance that MainActivity uses.
     */
    private val updateService get() = (app.generatedComponent() as AppComponent).appUpdateManager as FakeAppUpdateManager

    @Before
    fun onboardingDone() {
        // the main looper runs meanwhile: an edit the app started there is ahead of this one
        val write = CoroutineScope(Dispatchers.IO).launch {
            // Writes false under SHOW_ONBOARD_KEY, so the launch below skips onboarding.
            PrefsRepository(app, Dispatchers.IO, CoroutineScope(Dispatchers.IO)).putValue(PrefsRepository.SHOW_ONBOARD_KEY, false)
        }
        // The write runs on IO while the main looper is idled in 10 ms steps, so any app edit
        // queued on the main thread can finish ahead of it. The wait is capped at 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        while (!write.isCompleted && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // Fails setup outright instead of letting the test run with onboarding still pending.
        assertTrue("the onboarding flag was not written", write.isCompleted)
    }

    @Test
    fun aDownloadedUpdateShowsTheSnackbarWhoseRestartCompletesIt() {
        // The offer is set before launch, so MainActivity's check at start finds it.
        updateService.setUpdateAvailable(2)

        ActivityScenario.launch(MainActivity::class.java).use {
            // Idling the main looper lets the update check run and raise the fake's confirmation
            // dialog.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(updateService.isConfirmationDialogVisible)

            // These three steps follow the order the flexible flow expects; the completed download
            // reaches the activity's listener and shows the snackbar.
            updateService.userAcceptsUpdate()
            updateService.downloadStarts()
            updateService.downloadCompletes()

            compose.onNodeWithText(app.getString(R.string.update_downloaded)).assertIsDisplayed()
            // The action label is shown in upper case, so the lookup uppercases the string
            // resource to match.
            compose.onNodeWithText(app.getString(R.string.restart).uppercase()).performClick()
            compose.waitForIdle()
            // The restart action completes the update, which the fake reports as its install
            // splash being visible.
            assertTrue(updateService.isInstallSplashScreenVisible)
        }
    }
}
