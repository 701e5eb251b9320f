/*
 * Checks ThemeViewModel over a real PrefsRepository. A stored theme name that no ThemeType matches
 * reads as PHONE, and the choice given to saveTheme comes back through themeState. Storage work
 * runs on IO threads while the view model's own work runs on the main looper. For that reason
 * awaitTheme idles that looper until the expected value appears or a 5-second deadline passes.
 */
package app.settings3

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import com.jalbebex.miriza.ui.theme.ThemeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The theme settings: the theme screen's choice is stored and read back as the theme shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeViewModelTest {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = PrefsRepository(ApplicationProvider.getApplicationContext<Application>(), Dispatchers.IO, scope)

    /** viewModelScope runs on the main looper, which the test thread turns until the state is reached. */
    private fun awaitTheme(viewModel: ThemeViewModel, expected: ThemeType) {
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.themeState.value != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, viewModel.themeState.value)
    }

    @Test
    fun anUnknownStoredThemeShowsThePhonesThemeAndTheSavedChoiceIsShown() {
        // Stored before the view model is built, so its first read already sees the unknown name.
        runBlocking { prefs.putValue(PrefsRepository.THEME_TYPE, "Sepia") }
        val viewModel = ThemeViewModel(PreferenceRepository(prefs, Dispatchers.IO, scope), NavigationViewModel(Dispatchers.IO), Dispatchers.IO)
        // An active collector keeps themeState subscribed while the test waits. It is cancelled at
        // the end because the IO scope outlives the test.
        val collector = scope.launch { viewModel.themeState.collect {} }
        awaitTheme(viewModel, ThemeType.PHONE)

        viewModel.saveTheme(ThemeType.DARK)
        // The saved value reaches the state asynchronously, hence the wait rather than a direct
        // check.
        awaitTheme(viewModel, ThemeType.DARK)
        collector.cancel()
    }
}
