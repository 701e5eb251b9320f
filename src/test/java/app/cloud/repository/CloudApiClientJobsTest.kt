/*
 * Runs two sign-in scenarios against a CloudStandIn server listening on the ports of the DEV
 * configuration. The first builds a PolicyManager over a test headset and checks that, once an
 * access token is set, the headset's cloud policy is fetched and stored with its lock flags. The
 * second checks that deleteAccount marks the user deleted at the server. The scope, auth state and
 * CloudRepository are fields, so JUnit4 builds a fresh set for each test, and tearDown releases
 * them.
 */
package app.cloud.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthStateProvider
import app.cloud.ConnectionStore
import app.config.SettingPolicyEntries
import app.config.toConfiguration
import app.devicesettings2.DeviceExecutorManager
import app.devicesettings2.PolicyManager
import app.devicesettings2.SettingsApplier
import app.devicesettings2.headsetInDeviceList
import app.devicesettings2.iotClientOf
import app.devicesettings2.noiseRules
import app.devicesettings2.rulesCacheHolding
import app.devicetype.PolyDeviceSettingPolicy
import app.factory.ConfigHolder
import app.persistence2.PolicyRepository
import com.jalbebex.miriza.cloud.client.ServerInstance
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.cloud.CloudStandIn

/**
 * The API client's operations of the app/device3 set, through the classes the graph joins to it
 * (CloudRepository over CloudApiClient with the signed-in token, on the dev server instance whose
 * shipped configuration names the cloud stand-in's port).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CloudApiClientJobsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The ports come from the DEV configuration: the endpoint URI's port, and the number after the
     * colon in iotProvisioningHost, so a value of the form name:8883 gives 8883.
     * trustOwnCertificate runs before start so the client's connections accept the server's
     * certificate.
     */
    private val standIn = ServerInstance.DEV.toConfiguration().let { configuration ->
        CloudStandIn.trustOwnCertificate()
        CloudStandIn(URI(configuration.endpoint).port, configuration.iotProvisioningHost.substringAfter(":").toInt()).start()
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Both CloudApiClient and PolicyManager read this same token state, so assigning
     * auth.token.value in a test is what signs them in.
     */
    private val auth = AuthStateProvider(scope)
    private val logger = LogDispatcher(emptySet())
    private val cloud = CloudRepository(logger, ServerInstance.DEV, CloudApiClient(auth), SettingPolicyEntries())

    /**
     * Cancelling the scope stops the coroutines still running in it before the server they talk to
     * is closed.
     */
    @After
    fun tearDown() {
        scope.cancel()
        standIn.close()
    }

    @Test
    fun signingInFetchesTheOnlineHeadsetsPushPolicyAndStoresItsLockStates() = runBlocking {
        val headset = headsetInDeviceList("00:11:22:33:44:DD", mapOf(0x0410 to 1.toByte(), 0x041A to 1.toByte()))
        val rulesCache = rulesCacheHolding(headset.jsonLoader, noiseRules)
        val executors = DeviceExecutorManager(logger, headset.client, ConfigHolder(headset.jsonLoader), rulesCache,
            Dispatchers.Default, headset.deviceList, SettingsApplier(rulesCache))
        val policies = PolicyManager(logger, headset.deviceList, PolicyRepository(logger, headset.db.settingsDao()), cloud,
            iotClientOf(app, scope), auth, ConnectionStore(app, logger), executors, Dispatchers.Default)
        // The cloud locks the ANC timeout and sets Bluetooth unlocked for the headset's genes.
        headset.deviceList.devicesState.first().single().allComponentsGenesGuids.forEach {
            standIn.devicePolicies[it.guid] = mapOf("audio" to mapOf("anc_timeout" to mapOf("value" to "10", "locked" to true)),
                "wireless" to mapOf("bluetooth" to mapOf("value" to "on", "locked" to false)))
        }

        val alice = standIn.addUser("alice@example.com", "secret")
        // Setting the token is the only trigger here, so the test depends on PolicyManager
        // reacting to the token change.
        auth.token.value = standIn.signIn(alice.email, "secret")["access_token"] as String

        // first skips null and empty emissions, and the 30 second timeout turns a fetch that never
        // arrives into a failure.
        val stored = withTimeout(30_000) { policies.observePolicy(headset.deviceId).first { !it.isNullOrEmpty() } }
        // Compared as sets because the stored order of the entries is not fixed.
        assertEquals(setOf(PolyDeviceSettingPolicy("0x804", "10", true), PolyDeviceSettingPolicy("0x401", "on", false)), stored!!.toSet())
        // These are built inside the test rather than as fields, so tearDown does not release them
        // and they are closed here.
        policies.coroutineScope.cancel()
        headset.client.stopWork()
        headset.db.close()
    }

    @Test
    fun deletingTheAccountRemovesTheUserAtTheCloud() = runBlocking {
        val carol = standIn.addUser("carol@example.com", "secret")
        auth.token.value = standIn.signIn(carol.email, "secret")["access_token"] as String

        cloud.deleteAccount(carol.id)
        assertTrue(carol.deleted)
    }
}
