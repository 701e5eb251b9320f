/*
 * Shows LicenseAgreementsScreen in a bare ComponentActivity, backed by a
 * BluetoothPermissionViewModel built from real preference, navigation and permission objects. The
 * test ticks the box, presses Continue, then checks two results: the navigator's next request, and
 * the stored onboarding flag, which must flip from true to false.
 */
package app.bluetooth.permission

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.bluetooth3.BluetoothPermissionObserver
import app.device.flow.PrefsRepository
import app.flags.Toggle
import app.image.LocalizedStrings
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import main.nextRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * First start, the licence route: Continue waits for the ticked box; accepting goes on to the
 * studio intro and stores that onboarding is done, so the next start skips it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenseAgreementsScreenTest {

    /**
     * The rule starts empty because the content is set later, in an activity launched through
     * ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = PrefsRepository(app, Dispatchers.IO, scope)
    private val navigator = NavigationViewModel(Dispatchers.IO)

    private var screen: ActivityScenario<ComponentActivity>? = null

    /**
     * Closes the launched activity after each test; screen is null if the test failed before
     * launching it.
     */
    @After
    fun close() {
        screen?.close()
    }

    @Test
    fun acceptingTheLicenceEndsOnboardingAndOpensTheStudioIntro() {
        // Registers ComponentActivity with the shadow package manager so ActivityScenario.launch
        // can resolve it.
        shadowOf(app.packageManager)
            .addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val repository = PreferenceRepository(prefs, Dispatchers.IO, scope)
        val viewModel = BluetoothPermissionViewModel(
            BluetoothPermissionObserver(app, scope, LogDispatcher(emptySet())),
            navigator,
            LocalizedStrings(app),
            repository,
            Toggle(),
        )
        // Precondition: a fresh store still asks for the onboarding page.
        assertTrue(runBlocking { repository.loadOnboardingPage() })
        screen = ActivityScenario.launch(ComponentActivity::class.java)
        screen!!.onActivity { activity ->
            activity.setContent { LicenseAgreementsScreen(viewModel) }
        }
        val continueButton = compose.onNodeWithTag("license_agreements_screen_continue_button")
        // Before the box is ticked, Continue must be disabled.
        continueButton.assertIsNotEnabled()

        // onNode requires exactly one match, so the screen must hold a single toggleable node, the
        // licence box.
        compose.onNode(isToggleable()).performClick()
        continueButton.assertIsEnabled().performClick()

        // nextRequest reads the navigator's next request, and accepting must ask for the studio
        // intro route.
        assertEquals(NavRequest.Route("polyStudioIntro"), nextRequest(navigator))
        // Read back through the repository, so this checks that the flag was written to the store
        // and not only held in the view model.
        assertFalse(runBlocking { repository.loadOnboardingPage() })
    }
}
