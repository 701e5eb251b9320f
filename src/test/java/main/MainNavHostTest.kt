package main

import android.app.Application
import android.content.ComponentName
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.device.flow.PrefsRepository
import app.nav.IconType
import app.nav.TopBarController
import app.navigation2.NavigationViewModel
import app.navigation4.AppLicensesScreen
import app.navigation4.ColorThemeScreen
import app.network2.PreferenceRepository
import app.settings3.ThemeViewModel
import com.jalbebex.miriza.R
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issues 10/12, MainActivity's graph: a navigation4 route opens with its content, which sets the route's top bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainNavHostTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun clearTheViewModels() = ViewModelHostActivity.viewModels.clear()

    @Test
    fun theColourThemeRouteOpensItsScreenThroughTheGraph() {
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ViewModelHostActivity::class.java))
        val scope = CoroutineScope(Dispatchers.IO)
        val navigator = NavigationViewModel(Dispatchers.IO)
        val topBar = TopBarController(navigator)
        ViewModelHostActivity.viewModels[ThemeViewModel::class.java] = Provider {
            ThemeViewModel(PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope), navigator, Dispatchers.IO)
        }
        lateinit var navController: NavHostController
        ActivityScenario.launch(ViewModelHostActivity::class.java).onActivity { activity ->
            activity.setContent {
                navController = rememberNavController()
                NavHost(navController, startDestination = ColorThemeScreen.buildRoute()) {
                    addMainRoutes(this, navController, topBar)
                }
            }
        }

        compose.onNodeWithText(app.getString(R.string.dark_theme)).assertExists()
        assertEquals(ColorThemeScreen.buildRoute(), navController.currentDestination?.route)
        assertTrue(topBar.topBarState.value[ColorThemeScreen.route] is IconType)
    }

    @Test
    fun theLicencesRouteListsTheAppsLibraries() {
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ViewModelHostActivity::class.java))
        val navigator = NavigationViewModel(Dispatchers.IO)
        lateinit var navController: NavHostController
        ActivityScenario.launch(ViewModelHostActivity::class.java).onActivity { activity ->
            activity.setContent {
                navController = rememberNavController()
                NavHost(navController, startDestination = AppLicensesScreen.buildRoute()) {
                    addMainRoutes(this, navController, TopBarController(navigator))
                }
            }
        }

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Gson").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Apollo Kotlin").assertExists()
        assertEquals(AppLicensesScreen.buildRoute(), navController.currentDestination?.route)
    }
}
