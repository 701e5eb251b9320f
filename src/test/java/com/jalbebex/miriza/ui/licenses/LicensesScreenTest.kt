/*
 * Hosts LicensesScreen in a NavHost that starts on the licences route. Next to it is a WebView
 * destination that only prints its URL argument. The test waits for the library list, taps the
 * first Apache License 2.0 entry and checks that navigation reached the WebView route with the
 * licence address as its argument.
 */
package com.jalbebex.miriza.ui.licenses

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.ui.screens.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The licences route lists the app's libraries from its licences file, and a licence opens in the
 * web view route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicensesScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun licencesListTheLibrariesAndOpenALicenceInTheWebView() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // ActivityScenario resolves the activity through the package manager, so ComponentActivity
        // is registered on Robolectric's shadow before the launch.
        shadowOf(context.packageManager)
            .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        // Assigned inside composition and read only after the click and waitForIdle.
        lateinit var nav: NavHostController
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent {
                nav = rememberNavController()
                NavHost(nav, startDestination = Screen.AppLicenses.routeWithParams) {
                    composable(Screen.AppLicenses.routeWithParams, Screen.AppLicenses.navArgumentList) {
                        LicensesScreen(nav)
                    }
                    // Shows "web:" followed by the ARG_WEB_VIEW_URL_ID argument, which turns the
                    // navigated URL into text the test can find.
                    composable(Screen.WebView.routeWithParams, Screen.WebView.navArgumentList) { entry ->
                        Text("web:" + entry.arguments?.getString("ARG_WEB_VIEW_URL_ID"))
                    }
                }
            }
        }
        // The list fills in asynchronously from the licences file; waiting up to 10 000 ms for a
        // Gson node keeps the lookups below from running before it has loaded.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Gson").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Auth0.Android").assertExists()
        // Several libraries can show the same licence name, so the first matching node is tapped.
        compose.onAllNodesWithText("Apache License 2.0")[0].performClick()
        compose.waitForIdle()
        assertEquals(Screen.WebView.routeWithParams, nav.currentDestination?.route)
        // Matched as a substring because the text starts with "web:" and the argument may carry
        // more than host and path.
        compose.onNodeWithText("www.apache.org/licenses/LICENSE-2.0", substring = true).assertExists()
    }
}
