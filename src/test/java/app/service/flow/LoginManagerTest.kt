package app.service.flow

import account.AccountFactory
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthStateProvider
import app.cloud.ConnectionStore
import app.cloud.repository.CloudApiClient
import app.cloud.repository.CloudRepository
import app.config.SettingPolicyEntries
import app.config.toConfiguration
import app.device.flow.PrefsRepository
import app.lifecycle.ActivityTracker
import app.network2.PreferenceRepository
import cloud.CloudManager
import cloud.CloudTenantManager
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.controllers.login.LogoutResult
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.logger.LensLogger
import device.settings.IotClient
import iot.ClientFactory
import java.net.URI
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
 * whose account points at the cloud stand-in: at start the session stored in the environment
 * signed in last signs the user in (its expired token renewed at the stand-in's Auth0 token
 * endpoint) and lands in the user's tenant; signing out through the browser ends the session, the
 * phone's registration and the stored login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoginManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun storedSessionSignsInToTheTenantAndSignOutEndsIt() = runBlocking {
        val configuration = ServerInstance.DEV.toConfiguration()
        CloudStandIn.trustOwnCertificate()
        val standIn = CloudStandIn(URI(configuration.endpoint).port, configuration.iotProvisioningHost.substringAfter(":").toInt()).start()
        val hub = IotHubStandIn(standIn).start()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val erin = standIn.addUser("erin@example.com", "secret")
            val globex = standIn.addTenant("Globex")
            standIn.grant(erin, globex, "device_user")
            val logger = LogDispatcher(emptySet())
            val prefs = PreferenceRepository(PrefsRepository(context, Dispatchers.IO, scope), Dispatchers.IO, scope)
            prefs.preference.putValue(PrefsRepository.PHONE_ID_KEY, "phone-7")
            prefs.preference.putValue(PrefsRepository.CLOUD_ENVIRONMENT, CloudEnvironment.DEV.name)
            val auth = AuthStateProvider(scope)
            val process = object : LifecycleOwner {
                override val lifecycle = LifecycleRegistry(this)
            }
            val iot = IotClient(logger, PhoneData("34", "Pixel", "14", "REL", "ranchu", "1.0"),
                ClientFactory(LensLogger(arrayOf()), configuration, InstanceProvider()), CloudManager(), CloudManager(), scope,
                ProcessLifecycleObserver(context, process.lifecycle, Dispatchers.Unconfined))
            val cloud = CloudRepository(logger, ServerInstance.DEV, CloudApiClient(auth), SettingPolicyEntries())
            val connection = ConnectionStore(context, logger)
            val tenants = CloudTenantManager(logger, cloud, iot, auth, ServerInstance.DEV, connection, prefs, scope)

            // A session from an earlier start whose access token has expired.
            val storage = SharedPreferencesStorage(context)
            val tokens = standIn.signIn(erin.email, "secret", lifetimeSeconds = 0)
            CredentialsManager(AuthenticationAPIClient(Auth0(configuration.clientId, configuration.domain)), storage)
                .saveCredentials(Credentials(tokens["id_token"] as String, tokens["access_token"] as String, "Bearer",
                    tokens["refresh_token"] as String, Date(), "openid profile email offline_access"))

            val activities = ActivityTracker()
            val loginManager = LoginManager(context, logger, tenants, auth, prefs, activities, Dispatchers.IO, scope,
                connection, storage, AccountFactory(), cloud)

            waitFor { iot.deviceClient != null }
            assertNotNull(auth.token.value)
            assertNotEquals(tokens["access_token"], auth.token.value)
            assertEquals(globex.id, standIn.phones.getValue("phone-7").tenantId)
            assertEquals(globex.id, prefs.preference.observeValue(PrefsRepository.TENANT_ID, "").first())

            // Sign-out opens the browser on the account's logout page, which comes back to the app.
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            activities.onActivityResumed(activity)
            shadowOf(context.packageManager).addResolveInfoForIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
            val logout = scope.async { loginManager.logout() }
            waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            WebAuthProvider.resume(Intent().setData(Uri.parse("${context.packageName}://localhost/android/${context.packageName}/callback")))

            assertEquals(LogoutResult.SUCCESS, logout.await())
            assertEquals(null, auth.token.value)
            assertFalse(standIn.phones.containsKey("phone-7"))
            assertFalse(loginManager.credentialsApi.hasValidCredentials())
            waitFor { runBlocking { prefs.preference.observeValue(PrefsRepository.TENANT_ID, "").first() }.isEmpty() }
        } finally {
            scope.cancel()
            hub.close()
            standIn.close()
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(condition())
    }
}
