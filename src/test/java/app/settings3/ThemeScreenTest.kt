/*
 * Robolectric Compose test that hosts the theme settings content in a bare ComponentActivity, with
 * a hand-built navigator, top bar controller and view model. Preferences are read and written by
 * PrefsRepository on IO threads, so the test polls the view model's state until it matches. It
 * checks the starting theme, that tapping the dark row stores DARK's string, and the top bar entry
 * registered under the colour theme route.
 */
package app.settings3

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.nav.IconType
import app.nav.StyledTitle
import app.nav.TopBarController
import app.navigation2.NavigationViewModel
import app.navigation4.ColorThemeScreen
import app.network2.PreferenceRepository
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.theme.ThemeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The colour theme screen: its rows store the tapped theme, and its top bar shows the screen's title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The IO scope is shared by both repositories and is not tied to the test's lifetime.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = PrefsRepository(app, Dispatchers.IO, scope)

    /** The store answers on the IO threads; the test turns the main looper until the screen's state is reached. */
    private fun awaitTheme(viewModel: ThemeViewModel, expected: ThemeType) {
        // Waits at most 5 seconds. Between checks, waitForIdle lets composition and main-looper
        // work run while the IO reads complete.
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.themeState.value != expected && System.currentTimeMillis() < end) {
            compose.waitForIdle()
            Thread.sleep(10)
        }
        // Reports the last state seen if the deadline passed before it matched.
        assertEquals(expected, viewModel.themeState.value)
    }

    @Test
    fun tappingARowStoresThatThemeAndTheTopBarShowsTheTitle() {
        // Registers ComponentActivity with the shadow package manager so ActivityScenario can
        // resolve and launch it.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val navigator = NavigationViewModel(Dispatchers.IO)
        // The top bar controller and the view model share one navigator, so what the screen
        // registers reaches topBarState.
        val topBar = TopBarController(navigator)
        val viewModel = ThemeViewModel(PreferenceRepository(prefs, Dispatchers.IO, scope), navigator, Dispatchers.IO)
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent { themeSettings(topBar, viewModel) }
        }
        // With nothing stored yet, the state settles on PHONE.
        awaitTheme(viewModel, ThemeType.PHONE)

        compose.onNodeWithText(app.getString(R.string.dark_theme)).performClick()
        awaitTheme(viewModel, ThemeType.DARK)
        // Reads the stored string directly, so the check covers storage and not only the state.
        // The default "" is only returned if nothing had been written.
        assertEquals(ThemeType.DARK.stringType, runBlocking { prefs.observeValue(PrefsRepository.THEME_TYPE, "").first() })

        // The top bar keeps one entry per route; the colour theme screen's entry is an IconType
        // carrying its title.
        val shown = topBar.topBarState.value[ColorThemeScreen.route] as IconType
        assertEquals(StyledTitle(app.getString(R.string.main_menu_color_theme), ""), shown.title)
    }
}
