package main

import android.app.Application
import android.content.ComponentName
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.nav.TopBarController
import app.navigation2.NavigationViewModel
import app.navigation4.AppLicensesScreen
import app.navigation4.buildRouteUrl
import org.robolectric.Shadows.shadowOf

/** Test helper: MainActivity's graph on the test's view models, opened at [route] with [args]. */
internal fun openMainGraph(compose: ComposeTestRule, navigator: NavigationViewModel, route: String, args: Map<String, Any?>): NavHostController {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ViewModelHostActivity::class.java))
    lateinit var navController: NavHostController
    ActivityScenario.launch(ViewModelHostActivity::class.java).onActivity { activity ->
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = AppLicensesScreen.buildRoute()) {
                addMainRoutes(this, navController, TopBarController(navigator))
            }
        }
    }
    compose.runOnUiThread { navController.navigate(buildRouteUrl(route, args)) }
    compose.waitForIdle()
    return navController
}
