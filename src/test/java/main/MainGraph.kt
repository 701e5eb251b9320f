package main

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import account.AccountFactory
import java.time.Duration
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthStateProvider
import app.cloud.ConnectionStore
import app.cloud.repository.CloudApiClient
import app.cloud.repository.CloudRepository
import app.config.SettingPolicyEntries
import app.config.toConfiguration
import app.devicesettings2.iotClientOf
import app.lifecycle.ActivityTracker
import app.nav.TopBarController
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.navigation4.AppLicensesScreen
import app.navigation4.buildRouteUrl
import app.network2.PreferenceRepository
import app.service.flow.LoginManager
import cloud.CloudTenantManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.jalbebex.miriza.cloud.client.ServerInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.LogDispatcher
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Test helper: MainActivity's graph on the test's view models, opened at [route] with [args]. */
internal fun openMainGraph(compose: ComposeTestRule, navigator: NavigationViewModel, route: String, args: Map<String, Any?>): NavHostController {
    val navController = mainGraphAt(compose, TopBarController(navigator), AppLicensesScreen.buildRoute())
    compose.runOnUiThread { navController.navigate(buildRouteUrl(route, args)) }
    compose.waitForIdle()
    return navController
}

/** Test helper: MainActivity's graph on the test's view models, started at [startRoute], its top bars set on [topBar]; [launched] gets its activity. */
internal fun mainGraphAt(compose: ComposeTestRule, topBar: TopBarController, startRoute: String, launched: (ViewModelHostActivity) -> Unit = {}): NavHostController {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ViewModelHostActivity::class.java))
    lateinit var navController: NavHostController
    ActivityScenario.launch(ViewModelHostActivity::class.java).onActivity { activity ->
        launched(activity)
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = startRoute) {
                addMainRoutes(this, navController, topBar)
            }
        }
    }
    compose.waitForIdle()
    return navController
}

/** Test helper: the tenant and sign-in managers as the graph builds them, over the dev configuration. */
internal fun signInChain(logger: LogDispatcher, auth: AuthStateProvider, prefs: PreferenceRepository, activities: ActivityTracker, scope: CoroutineScope,
    connection: ConnectionStore = ConnectionStore(ApplicationProvider.getApplicationContext<Application>(), logger)): Pair<CloudTenantManager, LoginManager> {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val iot = iotClientOf(app, scope, ServerInstance.DEV.toConfiguration())
    val cloud = CloudRepository(logger, ServerInstance.DEV, CloudApiClient(auth), SettingPolicyEntries())
    val tenants = CloudTenantManager(logger, cloud, iot, auth, ServerInstance.DEV, connection, prefs, scope)
    return tenants to LoginManager(app, logger, tenants, auth, prefs, activities, Dispatchers.IO, scope,
        connection, SharedPreferencesStorage(app), AccountFactory(), cloud)
}

/** Test helper: the next request [navigator] sends within 3 s, the main looper running meanwhile; null if none comes. */
internal fun nextRequest(navigator: NavigationViewModel): NavRequest? {
    val end = System.currentTimeMillis() + 3_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        navigator.navEvents.tryReceive().getOrNull()?.let { return it }
        Thread.sleep(10)
    }
    return null
}

/** Test helper: waits up to 30 s for [condition], which work on other threads brings about. */
internal fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition() && System.currentTimeMillis() < end) Thread.sleep(50)
    assertTrue(condition())
}

/** Test helper: waits up to 5 s for [condition], the main looper running meanwhile for the work posted there. */
internal fun waitForOnMainLooper(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
}
