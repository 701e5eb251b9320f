/*
 * Drives the app's main navigation graph in Compose under Robolectric and checks its account and
 * settings routes. View models reach the screens through ViewModelHostActivity's provider map, and
 * navigation requests are read one at a time from the NavigationViewModel's event channel. Each
 * test registers the providers it needs, opens the graph at the app licenses route and navigates
 * to the route under test. It then clicks nodes found by their string resources and checks
 * preferences, the auth token, the current destination or the CloudStandIn's records. Tests that
 * need accounts start a CloudStandIn on the dev configuration's ports and close it in finally.
 */
package main

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.auth.AuthStateProvider
import app.calratia.CloudEnvironmentViewModel
import app.cloud.ConnectionStore
import app.config.toConfiguration
import app.device.flow.PrefsRepository
import app.image.LocalizedStrings
import app.lifecycle.ActivityTracker
import app.login.LoginSessionViewModel
import app.login.LoginViewModel
import app.nav.IconType
import app.nav.TopBarController
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.navigation4.AppLicensesScreen
import app.navigation4.DebugScreen
import app.navigation4.EnableNotificationDialog
import app.navigation4.FeedbackScreen
import app.navigation4.GeneralScreen
import app.navigation4.HomeDrawerScreen
import app.navigation4.SessionExpiredDialog
import app.navigation4.SupportLoginDialog
import app.navigation4.LoginScreen
import app.service.flow.LoginManager
import cloud.CloudTenantManager
import app.network2.PreferenceRepository
import app.settings3.NavigationViewModel as DrawerViewModel
import app.settings3.SettingsViewModel
import app.support2.ScreenArgsViewModel
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.WebAuthProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.provider.FirebaseInitProvider
import com.jalbebex.miriza.R
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.receiver.NetworkInfo
import device.TimeClock
import java.net.URI
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import notifications.NotificationsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import snackbar.SnackbarManager
import stubs.cloud.CloudStandIn

/**
 * Through the main graph: the feedback survey, the debug screen's cloud
 * environment, the expired session's and support's sign-in dialogs with the login route's web
 * sign-in, and the pending invitations, the log out and the account deletion of the general
 * settings against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountRoutesTest {
    /**
     * The rule starts no activity of its own; openGraph launches the host and hands it back
     * through its callback.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. tearDown cancels
     * the whole scope after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val logger = LogDispatcher(emptySet())
    /**
     * Both layers run on IO in the shared scope; tests read and write single keys through
     * prefs.preference.
     */
    private val prefs = PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope)
    /**
     * Tests set auth.token directly to stand for a signed-in user, and they treat a null token as
     * signed out.
     */
    private val auth = AuthStateProvider(scope)
    /**
     * Screens send their NavRequests to this view model; tests receive them from navEvents and
     * open routes themselves unless the navigator is attached to a controller.
     */
    private val navigator = NavigationViewModel(Dispatchers.IO)
    /**
     * The top bar state is a map keyed by route, checked in the feedback test.
     */
    private val topBar = TopBarController(navigator)
    /**
     * This is set only by openGraph's callback, so reading it before openGraph throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var host: ViewModelHostActivity
    /**
     * The sign-in chain is built over this tracker; the full sign-in test reports the host as
     * resumed to it.
     */
    private val activities = ActivityTracker()

    @After
    fun tearDown() {
        // viewModels is reached through the class and not an instance, so providers left in it
        // would carry over into the next test. Cancelling the scope stops the coroutines that
        // repositories and view models started in it.
        ViewModelHostActivity.viewModels.clear()
        scope.cancel()
    }

    /** The tenant and sign-in managers as the graph builds them, over the dev configuration. */
    private fun signInChain() = main.signInChain(logger, auth, prefs, activities, scope)

    /** General settings' view model over the sign-in chain, as the graph builds it. */
    private fun generalSettingsOver(tenants: CloudTenantManager, login: LoginManager, connection: ConnectionStore = ConnectionStore(app, logger),
                                    snackbars: SnackbarManager = SnackbarManager()) {
        // Analytics here is pinned to the PRODUCTION environment, whatever environment the tenants
        // report.
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION), logger, DataSharingConsentStore(prefs, scope), scope)
        // The provider is only stored here; the view model is built when the screen first asks for
        // it. Tests that pass login.networkState as the connection make the settings screen and
        // the login manager react to the same connectivity flow.
        ViewModelHostActivity.viewModels[SettingsViewModel::class.java] = Provider {
            SettingsViewModel(logger, tenants, prefs, NotificationsManager(NotificationManagerCompat.from(app)), LocalizedStrings(app), analytics,
                connection, LocalizedStrings(app), Dispatchers.IO, scope, navigator, login, snackbars)
        }
    }

    /**
     * Every test starts at the app licenses route, so a dialog that closes, or a login that
     * finishes, is expected to land back there.
     */
    private fun openGraph() = mainGraphAt(compose, topBar, AppLicensesScreen.buildRoute()) { host = it }

    /**
     * The NavController is driven on the UI thread. waitForIdle lets composition settle before the
     * next node lookup.
     */
    private fun NavHostController.open(route: String) {
        compose.runOnUiThread { navigate(route) }
        compose.waitForIdle()
    }

    /**
     * Polls for up to 15 s and returns the first non-null value, idling Compose and sleeping 20 ms
     * between tries. After the deadline requireNotNull throws IllegalArgumentException. Callers
     * turn a condition into a value with true.takeIf { ... }, so the poll ends once the condition
     * holds.
     */
    private fun <T : Any> awaitValue(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        var result = value()
        while (result == null && System.currentTimeMillis() < end) {
            compose.waitForIdle()
            Thread.sleep(20)
            result = value()
        }
        return requireNotNull(result)
    }

    /**
     * Collects WebViews depth-first. The WebView case must come before ViewGroup because a WebView
     * is itself a ViewGroup; in the other order it would be searched for children and never
     * listed.
     */
    private fun View.webViews(): List<WebView> = when (this) {
        is WebView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
        else -> emptyList()
    }

    /**
     * In the light theme the survey page loads in a WebView hosted in the activity's own window.
     */
    @Test
    fun theFeedbackRouteOpensTheSurveyPage() {
        val navController = openGraph()
        navController.open(FeedbackScreen.buildRoute())

        // In the light theme the survey opens the page named for it.
        val page = host.window.decorView.webViews().single()
        // single() also fails if the window holds no WebView or more than one.
        assertEquals(app.getString(R.string.mopinion_light_mode_url), shadowOf(page).lastLoadedUrl)
        // The feedback route has set a top bar icon entry under its own route.
        assertTrue(topBar.topBarState.value[FeedbackScreen.route] is IconType)
    }

    /**
     * Starts signed in on the dev environment, picks STAGE on the debug screen, and expects the
     * environment to change while every sign-in record is cleared.
     */
    @Test
    fun theDebugScreenSwitchesTheCloudEnvironmentWhichSignsTheUserOut() = runBlocking {
        val (tenants, login) = signInChain()
        // The stored environment reads as the empty default until it becomes DEV, so this waits
        // for DEV before seeding sign-in state on top of it.
        awaitValue { runBlocking { prefs.preference.observeValue(PrefsRepository.CLOUD_ENVIRONMENT, "").first() }.takeIf { it == "DEV" } }
        prefs.preference.putValue(PrefsRepository.AUTH_DATA_KEY, "{\"accessToken\":\"signed-in\"}")
        prefs.preference.putValue(PrefsRepository.USER_NAME, "Erin")
        auth.token.value = "signed-in"
        // The debug screen's view model gets the same tenant and login managers that the
        // assertions below observe.
        ViewModelHostActivity.viewModels[CloudEnvironmentViewModel::class.java] = Provider { CloudEnvironmentViewModel(logger, tenants, login, navigator) }
        openGraph().open(DebugScreen.buildRoute())

        // The environment option is found by its enum name.
        compose.onNodeWithText(CloudEnvironment.STAGE.name).performClick()

        // The switch happens asynchronously, so the test waits for STAGE before checking the
        // sign-out.
        awaitValue { true.takeIf { tenants.environmentState.value == CloudEnvironment.STAGE } }
        assertNull(auth.token.value)
        // The stored auth data is cleared in the background; this polls until it reads empty.
        awaitValue { runBlocking { prefs.authDataRaw() }.takeIf { it.isEmpty() } }
        assertEquals("", prefs.preference.observeValue(PrefsRepository.USER_NAME, "").first())
        // The new environment is persisted as its name.
        assertEquals("STAGE", awaitValue { runBlocking { prefs.preference.observeValue(PrefsRepository.CLOUD_ENVIRONMENT, "").first() }.takeIf { it == "STAGE" } })
    }

    /**
     * Checks both buttons of the session-expired dialog: sign in asks for the login route, and
     * later goes back and signs the user out.
     */
    @Test
    fun theExpiredSessionsLaterSignsTheUserOutAndItsSignInOpensTheLoginRoute() {
        val (_, login) = signInChain()
        // The token is only non-null here, so a later null can come only from the sign-out.
        auth.token.value = "expired"
        ViewModelHostActivity.viewModels[LoginSessionViewModel::class.java] = Provider { LoginSessionViewModel(login, navigator, scope) }
        val navController = openGraph()
        navController.open(SessionExpiredDialog.buildRoute())

        compose.onNodeWithText(app.getString(R.string.login)).performClick()
        // The cast fails the test if the first request is Back rather than a route. withTimeout
        // fails it if no request arrives within 5 s.
        val route = runBlocking { withTimeout(5_000) { navigator.navEvents.receive() } } as NavRequest.Route
        assertTrue(route.route.startsWith("login"))

        compose.onNodeWithText(app.getString(R.string.later)).performClick()
        // Later first asks to go back. The sign-out then completes asynchronously, so both the
        // token and loginState are polled.
        assertEquals(NavRequest.Back, runBlocking { withTimeout(5_000) { navigator.navEvents.receive() } })
        awaitValue { true.takeIf { auth.token.value == null && !login.loginState.value } }
        assertNull(auth.token.value)
    }

    /**
     * Runs a full web sign-in against a CloudStandIn after an expired session: a user with one
     * tenant signs in and ends up in that tenant, back on the screen where the session expired.
     */
    @Test
    fun afterAnExpiredSessionTheUserSignsInAgainThroughTheLoginRoute() = runBlocking {
        val configuration = ServerInstance.DEV.toConfiguration()
        // This is set before the server starts so that the app's connections to it succeed.
        CloudStandIn.trustOwnCertificate()
        // The ports come from the dev configuration: the endpoint URI's port and the number after
        // ':' in iotProvisioningHost. That way the app reaches the server without any change to
        // its configuration.
        val standIn = CloudStandIn(URI(configuration.endpoint).port, configuration.iotProvisioningHost.substringAfter(":").toInt()).start()
        try {
            val erin = standIn.addUser("erin@example.com", "secret", "Erin", "Example")
            val globex = standIn.addTenant("Globex")
            // Erin's only tenant is Globex, with the device_user role, so the sign-in must choose
            // Globex.
            standIn.grant(erin, globex, "device_user")
            val (tenants, login) = signInChain()
            awaitValue { runBlocking { prefs.preference.observeValue(PrefsRepository.CLOUD_ENVIRONMENT, "").first() }.takeIf { it == "DEV" } }
            // The user signed in before the session expired.
            prefs.preference.putValue(PrefsRepository.LOGGED_IN_BEFORE_KEY, true)
            // Firebase is initialized before FirebaseAnalytics.getInstance below.
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
            val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.DEV), logger, DataSharingConsentStore(prefs, scope), scope)
            // The login provider captures this variable but runs only when the login route first
            // asks for its view model, after openGraph has assigned it. It passes the current back
            // stack entry's arguments into the SavedStateHandle, so the login route's query
            // arguments reach the view model.
            lateinit var navController: NavHostController
            ViewModelHostActivity.viewModels[LoginSessionViewModel::class.java] = Provider { LoginSessionViewModel(login, navigator, scope) }
            ViewModelHostActivity.viewModels[LoginViewModel::class.java] = Provider {
                LoginViewModel(login, SavedStateHandle.createHandle(null, navController.currentBackStackEntry?.arguments), navigator, analytics, prefs)
            }
            // A phone with a browser for the sign-in pages.
            shadowOf(app.packageManager).addResolveInfoForIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
            // Attaching the navigator lets its requests act on this controller. Reporting the host
            // as resumed gives the sign-in chain's activity tracker a current activity to start
            // the authorize page from.
            navController = openGraph()
            compose.runOnUiThread { navigator.attach(navController); activities.onActivityResumed(host) }
            navController.open(SessionExpiredDialog.buildRoute())

            // Sign in opens the login route, which opens the account's authorize page.
            compose.onNodeWithText(app.getString(R.string.login)).performClick()
            // The route the login button asked for is opened by hand.
            navController.open((withTimeout(5_000) { navigator.navEvents.receive() } as NavRequest.Route).route)
            // The sign-in starts an activity whose extras carry the authorize URI; the nonce,
            // redirect_uri and state below are read from it.
            val authorize = awaitValue { shadowOf(host).peekNextStartedActivity() }.getParcelableExtra<Uri>(AuthenticationActivity.EXTRA_AUTHORIZE_URI)!!
            // The server checks the credentials against the nonce and returns an authorization
            // code.
            val code = standIn.authorize(erin.email, "secret", authorize.getQueryParameter("nonce"))
            // This hands back the redirect a browser would deliver: the redirect URI with the code
            // and the original state appended.
            WebAuthProvider.resume(Intent().setData(Uri.parse(authorize.getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("code", code).appendQueryParameter("state", authorize.getQueryParameter("state")).build()))

            // Signed in, in the user's tenant; the login route closes onto the screen the session
            // expired on (the dialog closed when the login route opened).
            assertEquals(globex.id, awaitValue { runBlocking { prefs.preference.observeValue(PrefsRepository.TENANT_ID, "").first() }.takeIf { it.isNotEmpty() } })
            // Once the login finishes, the graph is back on the licenses route the test started
            // from.
            awaitValue { true.takeIf { navController.currentDestination?.route == AppLicensesScreen.buildRoute() } }
            assertTrue(auth.token.value != null)
            // The sign-in's record is stored, and the account row names the user.
            assertTrue(prefs.authDataRaw().isNotEmpty())
            // General settings are registered only after sign-in, so they see the signed-in user
            // from the start.
            generalSettingsOver(tenants, login)
            navController.open(GeneralScreen.buildRoute())
            // The account row joins the user's given and family names with the email registered
            // above.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Signed in as Erin Example (erin@example.com)").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            // The server is closed even when an assertion fails, so its ports are free for the
            // next test.
            standIn.close()
        }
    }

    @Test
    fun supportsSignInPromptOpensTheLoginRouteOrCloses() {
        // The support prompt's view model starts from an empty SavedStateHandle.
        ViewModelHostActivity.viewModels[ScreenArgsViewModel::class.java] = Provider { ScreenArgsViewModel(navigator, SavedStateHandle()) }
        val navController = openGraph()
        navController.open(SupportLoginDialog.buildRoute())

        compose.onNodeWithText(app.getString(R.string.support_please_login)).assertExists()
        // The sign-in button asks the navigator for a login route, just as the expired session's
        // dialog does.
        compose.onNodeWithText(app.getString(R.string.login)).performClick()
        val route = runBlocking { withTimeout(5_000) { navigator.navEvents.receive() } } as NavRequest.Route
        assertTrue(route.route.startsWith("login"))

        // Unlike the expired session's dialog, later here sends no request the test reads; the
        // dialog closes and the graph is back on the licenses route.
        compose.onNodeWithText(app.getString(R.string.later)).performClick()
        compose.waitForIdle()
        assertEquals(AppLicensesScreen.buildRoute(), navController.currentDestination?.route)
    }

    /** With the app's notifications off, a notification toggle asks to enable them; the dialog opens the app's system settings. */
    @Test
    fun withTheAppsNotificationsOffAToggleOpensTheEnableNotificationDialog() = runBlocking<Unit> {
        // Notifications are turned off for the app through Robolectric's shadow of the system
        // NotificationManager.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val (tenants, login) = signInChain()
        generalSettingsOver(tenants, login)
        val navController = openGraph()
        navController.open(GeneralScreen.buildRoute())
        val charging = app.getString(R.string.device_charging)
        // The row is matched by its label once the settings have loaded, up to 10 s.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(charging).fetchSemanticsNodes().isNotEmpty() }

        // The charging toggle shows as not enabled, yet a click on it still asks for a route, and
        // the test opens that route.
        compose.onNodeWithText(charging).performScrollTo().assertIsNotEnabled().performClick()
        navController.open((withTimeout(5_000) { navigator.navEvents.receive() } as NavRequest.Route).route)
        assertEquals(EnableNotificationDialog.buildRoute(), navController.currentDestination?.route)
        compose.onNodeWithText(app.getString(R.string.enable_notification_dialog_text)).assertExists()

        // The confirming button's label comes from the location dialog's string resource.
        compose.onNodeWithText(app.getString(R.string.enable_location_positive_button)).performClick()
        // The next started activity is the system's application details settings, and the graph
        // has returned to general settings.
        val settings = awaitValue { shadowOf(host).peekNextStartedActivity() }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(GeneralScreen.buildRoute(), navController.currentDestination?.route)
    }

    /**
     * Gives Bob two pending invitations from different tenant admins, then accepts one and rejects
     * the other from general settings.
     */
    @Test
    fun pendingInvitationsAreAcceptedAndRejectedInGeneralSettings() = runBlocking {
        val configuration = ServerInstance.DEV.toConfiguration()
        CloudStandIn.trustOwnCertificate()
        val standIn = CloudStandIn(URI(configuration.endpoint).port, configuration.iotProvisioningHost.substringAfter(":").toInt()).start()
        try {
            val bob = standIn.addUser("bob@example.com", "secret")
            val globex = standIn.addTenant("Globex")
            val initech = standIn.addTenant("Initech")
            // Each invitation comes from a separate user who is made admin of the inviting tenant
            // first.
            standIn.invite(bob, globex, standIn.addUser("gina@globex.example", "secret").also { standIn.grant(it, globex, "admin") })
            standIn.invite(bob, initech, standIn.addUser("ian@initech.example", "secret").also { standIn.grant(it, initech, "admin") })
            // Bob's token comes straight from the server's sign-in response, so no web sign-in
            // runs.
            auth.token.value = standIn.signIn(bob.email, "secret")["access_token"] as String
            val (tenants, login) = signInChain()
            awaitValue { runBlocking { prefs.preference.observeValue(PrefsRepository.CLOUD_ENVIRONMENT, "").first() }.takeIf { it == "DEV" } }
            prefs.preference.putValue(PrefsRepository.USER_NAME, "Bob")
            generalSettingsOver(tenants, login)
            openGraph().open(GeneralScreen.buildRoute())
            // Waits up to 10 s for the invitations to load, then checks that both are listed.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("ian@initech.example invited you to join Initech").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("gina@globex.example invited you to join Globex").assertExists()

            // Globex's invitation is listed first: accept it; then reject Initech's.
            compose.onAllNodesWithText(app.getString(R.string.tenant_invite_widget_negative_button))[0].performClick()
            // Once Globex's row is gone, the server records Bob in Globex with the device_user
            // role; so the first row's button labelled by the negative-button string accepts.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("invited you to join Globex", substring = true).fetchSemanticsNodes().isEmpty() }
            assertEquals(listOf(globex.id to "device_user"), standIn.grants[bob.id])
            // Only Initech's row is left, so its single positive-labelled button is the one
            // clicked, and it rejects.
            compose.onNodeWithText(app.getString(R.string.tenant_invite_widget_positive_button)).performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("invited you to join", substring = true).fetchSemanticsNodes().isEmpty() }

            // Sorted by tenant name, Globex comes before Initech.
            assertEquals(listOf("accepted", "rejected"), standIn.invites.values.sortedBy { it.tenant.name }.map { it.state })
        } finally {
            standIn.close()
        }
    }

    /** Signed out, general settings' log-in opens the login route. */
    @Test
    fun signedOutGeneralSettingsLogInOpensTheLoginRoute() = runBlocking<Unit> {
        // No token is set, so general settings show the signed-out log-in row.
        val (tenants, login) = signInChain()
        generalSettingsOver(tenants, login, login.networkState)
        // The shared flow reports a connection, so the log-in click leads straight to a login
        // route.
        login.networkState.flow.value = NetworkInfo(isConnected = true)
        openGraph().open(GeneralScreen.buildRoute())
        val logIn = app.getString(R.string.log_in)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(logIn).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(logIn).performScrollTo().performClick()
        val route = (withTimeout(5_000) { navigator.navEvents.receive() } as NavRequest.Route).route
        // The route is the login screen's name followed by its query arguments; on failure the
        // assertion message shows the actual route.
        assertTrue(route, route.startsWith(LoginScreen.name + "?"))
    }

    @Test
    fun theAccountsLogOutOpensTheConnectionErrorOfflineAndSignsOutOnline() = runBlocking<Unit> {
        val (tenants, login) = signInChain()
        awaitValue { runBlocking { prefs.preference.observeValue(PrefsRepository.CLOUD_ENVIRONMENT, "").first() }.takeIf { it == "DEV" } }
        prefs.preference.putValue(PrefsRepository.AUTH_DATA_KEY, "{\"accessToken\":\"signed-in\"}")
        prefs.preference.putValue(PrefsRepository.USER_NAME, "Erin")
        auth.token.value = "signed-in"
        // Passing login.networkState makes the screen and the login manager see the same
        // connectivity.
        generalSettingsOver(tenants, login, login.networkState)
        val navController = openGraph()
        navController.open(GeneralScreen.buildRoute())
        val logOut = app.getString(R.string.log_out)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(logOut).fetchSemanticsNodes().isNotEmpty() }

        // Offline the user stays signed in and the main graph opens the connection error.
        login.networkState.flow.value = NetworkInfo(isConnected = false)
        compose.onNodeWithText(logOut).performScrollTo().performClick()
        navController.open((withTimeout(5_000) { navigator.navEvents.receive() } as NavRequest.Route).route)
        // The offline click asks for the connection error route, and the token is left untouched.
        assertEquals("connectionErrorView", navController.currentDestination?.route)
        assertTrue(compose.onAllNodesWithText(app.getString(R.string.internet_connection_error_title)).fetchSemanticsNodes().isNotEmpty())
        assertEquals("signed-in", auth.token.value)

        // The test returns to general settings and comes back online before clicking log out
        // again.
        compose.runOnUiThread { navController.popBackStack() }
        login.networkState.flow.value = NetworkInfo(isConnected = true)
        compose.onNodeWithText(logOut).performScrollTo().performClick()
        // The token and the stored user name are cleared asynchronously, so both are polled.
        awaitValue { true.takeIf { auth.token.value == null } }
        awaitValue<String> { runBlocking { prefs.preference.observeValue(PrefsRepository.USER_NAME, "").first() }.takeIf { it.isEmpty() } }
    }

    @Test
    fun theAccountIsDeletedFromGeneralSettingsOpenedInTheDrawerWithARetryWhenOffline() = runBlocking<Unit> {
        val configuration = ServerInstance.DEV.toConfiguration()
        CloudStandIn.trustOwnCertificate()
        val standIn = CloudStandIn(URI(configuration.endpoint).port, configuration.iotProvisioningHost.substringAfter(":").toInt()).start()
        try {
            val dave = standIn.addUser("dave@example.com", "secret")
            standIn.grant(dave, standIn.addTenant("Globex"), "device_user")
            auth.token.value = standIn.signIn(dave.email, "secret")["access_token"] as String
            val (tenants, login) = signInChain()
            awaitValue { runBlocking { prefs.preference.observeValue(PrefsRepository.CLOUD_ENVIRONMENT, "").first() }.takeIf { it == "DEV" } }
            prefs.preference.putValue(PrefsRepository.USER_NAME, "Dave")
            // The stored user id is Dave's, which is the account the server is expected to delete.
            prefs.preference.putValue(PrefsRepository.USER_ID, dave.id)
            // The connection and the snackbar manager are kept here so the test can toggle
            // connectivity and read the messages the screen sends.
            val connection = ConnectionStore(app, logger)
            val snackbars = SnackbarManager()
            generalSettingsOver(tenants, login, connection, snackbars)
            ViewModelHostActivity.viewModels[DrawerViewModel::class.java] = Provider { DrawerViewModel(TimeClock(0), connection, navigator) }
            openGraph().open(HomeDrawerScreen.buildRoute())
            compose.onNodeWithText(app.getString(R.string.main_menu_general)).performClick()
            // General settings have loaded once a node containing "Dave" appears.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Dave", substring = true).fetchSemanticsNodes().isNotEmpty() }

            // Offline, the confirmed deletion offers a retry and the account stays.
            connection.flow.value = NetworkInfo(isConnected = false)
            // The delete dialog has a toggleable node, clicked before "Delete now" is pressed.
            compose.onNodeWithContentDescription(app.getString(R.string.delete)).performClick()
            compose.onNode(isToggleable() and hasAnyAncestor(isDialog())).performClick()
            compose.onNodeWithText("Delete now").performClick()
            compose.onNodeWithText("No internet connection").assertExists()
            // After the offline attempt the server still holds the account.
            assertFalse(dave.deleted)

            connection.flow.value = NetworkInfo(isConnected = true)
            // The retry is clicked after the connection returns.
            compose.onNodeWithText(app.getString(R.string.retry)).performClick()
            awaitValue { true.takeIf { dave.deleted } }
            awaitValue { true.takeIf { auth.token.value == null } }
            // The deletion's confirmation is the first snackbar message the manager emits.
            assertEquals(app.getString(R.string.account_deleted), withTimeout(10_000) { snackbars.observeMessages().first() }.message)
            awaitValue { runBlocking { prefs.preference.observeValue(PrefsRepository.USER_NAME, "").first() }.takeIf { it.isEmpty() } }
        } finally {
            // The server is closed even when an assertion fails.
            standIn.close()
        }
    }
}
