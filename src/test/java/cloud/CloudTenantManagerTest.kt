/*
 * Runs CloudTenantManager end to end against a local CloudStandIn server and an IotHubStandIn,
 * with their ports taken from the DEV server configuration. The test seeds a user holding two
 * roles in one tenant and stores a phone ID. It then sets an access token on AuthStateProvider and
 * expects the phone to be registered under that tenant, the tenant ID and name to be stored, and
 * the IoT device client to appear. refreshRegistration is then expected to remove the phone from
 * the server. The finally block cancels the scope and closes both servers, so a failed assertion
 * leaves nothing running.
 */
package cloud

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthStateProvider
import app.cloud.ConnectionStore
import app.cloud.repository.CloudApiClient
import app.cloud.repository.CloudRepository
import app.config.SettingPolicyEntries
import app.config.toConfiguration
import app.device.flow.PrefsRepository
import app.devicesettings2.iotClientOf
import app.network2.PreferenceRepository
import com.jalbebex.miriza.cloud.client.ServerInstance
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.cloud.CloudStandIn
import stubs.cloud.IotHubStandIn

/**
 * The tenant manager as the graph builds it (createServerSession), over the dev server instance
 * whose shipped configuration names the cloud stand-in's ports: signing in, while online, finds
 * the user's tenant, stores it and registers the phone; refreshing the registration unregisters it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CloudTenantManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun signingInRegistersThePhoneInTheUsersTenant() = runBlocking {
        val configuration = ServerInstance.DEV.toConfiguration()
        CloudStandIn.trustOwnCertificate()
        // The first port comes from the endpoint URI and the second from whatever follows the
        // colon in iotProvisioningHost, so "host:8443" gives 8443. A host without a colon makes
        // substringAfter return the whole string, and toInt then throws.
        val standIn = CloudStandIn(URI(configuration.endpoint).port, configuration.iotProvisioningHost.substringAfter(":").toInt()).start()
        val hub = IotHubStandIn(standIn).start()
        // SupervisorJob keeps one failing child coroutine from cancelling the others started in
        // this scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val dave = standIn.addUser("dave@example.com", "secret")
            val initech = standIn.addTenant("Initech")
            standIn.grant(dave, initech, "device_user")
            standIn.grant(dave, initech, "admin")
            val logger = LogDispatcher(emptySet())
            val prefs = PreferenceRepository(PrefsRepository(context, Dispatchers.IO, scope), Dispatchers.IO, scope)
            // Stored before sign-in, because the server's phone map is checked under this ID.
            prefs.preference.putValue(PrefsRepository.PHONE_ID_KEY, "phone-9")
            val auth = AuthStateProvider(scope)
            val iot = iotClientOf(context, scope, configuration)
            val cloud = CloudRepository(logger, ServerInstance.DEV, CloudApiClient(auth), SettingPolicyEntries())
            val manager = CloudTenantManager(logger, cloud, iot, auth, ServerInstance.DEV, ConnectionStore(context, logger), prefs, scope)

            // Setting the token is the only sign-in step; the manager is not called directly
            // before the wait.
            auth.token.value = standIn.signIn(dave.email, "secret")["access_token"] as String
            // Registration is awaited through the IoT device client appearing, not by polling the
            // server.
            waitFor { iot.deviceClient != null }
            assertEquals(initech.id, standIn.phones.getValue("phone-9").tenantId)
            // The empty-string defaults would be read if nothing was stored, which fails the
            // comparison.
            assertEquals(listOf(initech.id, "Initech"), listOf(
                prefs.preference.observeValue(PrefsRepository.TENANT_ID, "").first(),
                prefs.preference.observeValue(PrefsRepository.TENANT_NAME, "").first()))

            manager.refreshRegistration()
            // Checked right after refreshRegistration returns, so unregistering must be finished
            // by then.
            assertFalse(standIn.phones.containsKey("phone-9"))
        } finally {
            scope.cancel()
            hub.close()
            standIn.close()
        }
    }
}
