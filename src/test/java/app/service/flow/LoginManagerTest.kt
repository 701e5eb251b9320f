package app.service.flow

import account.AccountFactory
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.auth.AuthStateProvider
import app.cloud.ConnectionStore
import app.cloud.repository.CloudApiClient
import app.cloud.repository.CloudRepository
import app.config.SettingPolicyEntries
import app.config.toConfiguration
import app.device.flow.PrefsRepository
import app.devicesettings2.iotClientOf
import app.lifecycle.ActivityTracker
import app.login.LoginViewModel
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import cloud.CloudTenantManager
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.controllers.login.LogoutResult
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.provider.FirebaseInitProvider
import device.settings.IotClient
import java.net.URI
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.cloud.CloudStandIn
import stubs.cloud.IotHubStandIn

/**
 * The sign-in manager as the graph builds it, over the tenant manager and the dev configuration
 * whose account points at the cloud stand-in: the login route's web sign-in (authorize page, code
 * exchange, signed ID token, profile) lands the user in their tenant and goes on to onboarding; at
 * start the session stored in the environment signed in last signs the user in (its expired token
 * renewed at the stand-in) and signing out through the browser ends the session, the phone's
 * registration and the stored login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoginManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    private class Chain(val standIn: CloudStandIn, val scope: CoroutineScope, val logger: LogDispatcher, val prefs: PreferenceRepository,
                        val auth: AuthStateProvider, val iot: IotClient, val activities: ActivityTracker, val loginManager: LoginManager)

    /**
     * The stand-in with erin in Globex, and the sign-in chain over the dev configuration; [stored]
     * runs before the sign-in manager starts.
     */
    private fun signInChain(stored: suspend (CloudStandIn, PreferenceRepository, SharedPreferencesStorage) -> Unit = { _, _, _ -> },
                            test: suspend Chain.() -> Unit) = runBlocking {
        val configuration = ServerInstance.DEV.toConfiguration()
        CloudStandIn.trustOwnCertificate()
        val standIn = CloudStandIn(URI(configuration.endpoint).port, configuration.iotProvisioningHost.substringAfter(":").toInt()).start()
        val hub = IotHubStandIn(standIn).start()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val erin = standIn.addUser("erin@example.com", "secret")
            standIn.grant(erin, standIn.addTenant("Globex"), "device_user")
            val logger = LogDispatcher(emptySet())
            val prefs = PreferenceRepository(PrefsRepository(context, Dispatchers.IO, scope), Dispatchers.IO, scope)
            prefs.preference.putValue(PrefsRepository.PHONE_ID_KEY, "phone-7")
            val auth = AuthStateProvider(scope)
            val iot = iotClientOf(context, scope, configuration)
            val cloud = CloudRepository(logger, ServerInstance.DEV, CloudApiClient(auth), SettingPolicyEntries())
            val connection = ConnectionStore(context, logger)
            val tenants = CloudTenantManager(logger, cloud, iot, auth, ServerInstance.DEV, connection, prefs, scope)
            val storage = SharedPreferencesStorage(context)
            stored(standIn, prefs, storage)
            val activities = ActivityTracker()
            val loginManager = LoginManager(context, logger, tenants, auth, prefs, activities, Dispatchers.IO, scope,
                connection, storage, AccountFactory(), cloud)
            Chain(standIn, scope, logger, prefs, auth, iot, activities, loginManager).test()
        } finally {
            scope.cancel()
            hub.close()
            standIn.close()
        }
    }

    // The resumed activity, on a phone with a browser, for the sign-in pages.
    private fun Chain.browserActivity(): ComponentActivity {
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
        return Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { activities.onActivityResumed(it) }
    }

    private suspend fun Chain.assertInTenant() {
        waitFor { iot.deviceClient != null }
        val globex = standIn.tenants.values.single()
        assertEquals(globex.id, standIn.phones.getValue("phone-7").tenantId)
        assertEquals(globex.id, prefs.preference.observeValue(PrefsRepository.TENANT_ID, "").first())
    }

    @Test
    fun webSignInLandsInTheUsersTenantAndGoesOnToOnboarding() = signInChain {
        // The sign-in manager has taken the environment in (nothing was signed in there yet).
        awaitValue { runBlocking { prefs.preference.observeValue(PrefsRepository.CLOUD_ENVIRONMENT, "").first() }.takeIf { it == "DEV" } }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val navigator = NavigationViewModel(Dispatchers.Unconfined)
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(context), MutableStateFlow(CloudEnvironment.DEV), logger,
            DataSharingConsentStore(prefs, scope), scope)
        val viewModel = LoginViewModel(loginManager, SavedStateHandle(mapOf("ARG_SHOULD_NAVIGATE_TO_ONBOARDING" to "true",
            "ARG_ORIGIN_ROUTE_ID" to "welcomeLogin")), navigator, analytics, prefs)
        val activity = browserActivity()

        // The login route opens the account's authorize page; the user signs in there and the
        // browser comes back with the code.
        viewModel.onCreate(activity)
        val authorize = awaitValue { shadowOf(activity).peekNextStartedActivity() }
            .getParcelableExtra<Uri>(AuthenticationActivity.EXTRA_AUTHORIZE_URI)!!
        val code = standIn.authorize("erin@example.com", "secret", authorize.getQueryParameter("nonce"))
        WebAuthProvider.resume(Intent().setData(Uri.parse(authorize.getQueryParameter("redirect_uri")).buildUpon()
            .appendQueryParameter("code", code).appendQueryParameter("state", authorize.getQueryParameter("state")).build()))

        assertEquals(NavRequest.Route("PPIPDialog?ARG_POP_BACK_TO_ROUTE_ID=welcomeLogin&ARG_NAVIGATE_TO_ROUTE_ID=appOnboarding"), awaitValue { navigator.navEvents.tryReceive().getOrNull() })
        assertInTenant()
        assertEquals(standIn.users.values.single().id, prefs.preference.observeValue(PrefsRepository.USER_ID, "").first())
    }

    @Test
    fun storedSessionSignsInAtStartAndSignOutEndsIt() = signInChain({ standIn, prefs, storage ->
        // A session from an earlier start, in this environment, whose access token has expired.
        prefs.preference.putValue(PrefsRepository.CLOUD_ENVIRONMENT, CloudEnvironment.DEV.name)
        val configuration = ServerInstance.DEV.toConfiguration()
        val tokens = standIn.signIn("erin@example.com", "secret", lifetimeSeconds = 0)
        CredentialsManager(AuthenticationAPIClient(Auth0(configuration.clientId, configuration.domain)), storage)
            .saveCredentials(Credentials(tokens["id_token"] as String, tokens["access_token"] as String, "Bearer",
                tokens["refresh_token"] as String, Date(), "openid profile email offline_access"))
        expiredToken = tokens["access_token"] as String
    }) {
        // The expired token was renewed at the stand-in's token endpoint.
        assertInTenant()
        assertNotNull(auth.token.value)
        assertNotEquals(expiredToken, auth.token.value)

        // Sign-out opens the browser on the account's logout page, which comes back to the app.
        val activity = browserActivity()
        val logout = scope.async { loginManager.logout() }
        awaitValue { shadowOf(activity).peekNextStartedActivity() }
        WebAuthProvider.resume(Intent().setData(Uri.parse("${context.packageName}://localhost/android/${context.packageName}/callback")))

        assertEquals(LogoutResult.SUCCESS, logout.await())
        assertEquals(null, auth.token.value)
        assertFalse(standIn.phones.containsKey("phone-7"))
        assertFalse(loginManager.credentialsApi.hasValidCredentials())
        assertEquals("", awaitValue { runBlocking { prefs.preference.observeValue(PrefsRepository.TENANT_ID, "").first() }.takeIf { it.isEmpty() } })
    }

    private var expiredToken: String? = null

    // Runs the main looper while it waits, as the sign-in callbacks and the view model run there.
    private fun <T : Any> awaitValue(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        var result = value()
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            result = value()
        }
        return requireNotNull(result)
    }

    private fun waitFor(condition: () -> Boolean) {
        awaitValue { true.takeIf { condition() } }
    }
}
