/*
 * Pushes a settings policy through the IoT client's change stream and waits until PolicyManager
 * has stored it for the headset. The manager is wired to a policy repository on the headset's
 * database, a cloud repository, the IoT client, the auth state, a connection store and the
 * headset's executors. The push is a SETTINGS CloudPushMessage whose payload is a JSON-encoded
 * DeviceSettingsPolicyIotPayload naming one genes value. The test sends it only once the change
 * stream has a subscriber, then reads the stored policy back through observePolicy.
 */
package app.devicesettings2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthStateProvider
import app.cloud.ConnectionStore
import app.cloud.repository.CloudApiClient
import app.cloud.repository.CloudRepository
import app.config.SettingPolicyEntries
import app.devicetype.PolyDeviceSettingPolicy
import app.factory.ConfigHolder
import app.persistence2.PolicyRepository
import com.google.gson.Gson
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.cloud.iot.data.C10ZooDataAudio
import com.jalbebex.miriza.cloud.iot.data.C10ZooDataCom
import com.jalbebex.miriza.cloud.iot.data.C10ZooDataPoly
import com.jalbebex.miriza.cloud.iot.data.CloudPushMessage
import com.jalbebex.miriza.cloud.iot.data.CloudPushMessageType
import com.jalbebex.miriza.cloud.iot.data.DeviceSettingsPolicyIotPayload
import com.jalbebex.miriza.cloud.iot.data.ZooDataInput
import com.microsoft.azure.sdk.iot.device.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * A settings policy the cloud pushes to the phone, naming a headset of the device list by
 * its genes, is stored for that headset, its locked value locking the setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PolicyManagerTest {

    @Test
    fun aPushedPolicyIsStoredLockedForTheHeadsetItNames() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Each map entry pairs a read id with the single byte the headset answers for it.
        val headset = headsetInDeviceList("00:11:22:33:44:CC", mapOf(0x0410 to 1.toByte(), 0x041A to 1.toByte()))
        val logger = LogDispatcher(emptySet())
        // The cache is built already holding noiseRules, so the executors are made from those
        // rules.
        val rulesCache = rulesCacheHolding(headset.jsonLoader, noiseRules)
        // The executor manager and its SettingsApplier share this one rules cache.
        val executors = DeviceExecutorManager(logger, headset.client, ConfigHolder(headset.jsonLoader), rulesCache,
            Dispatchers.Default, headset.deviceList, SettingsApplier(rulesCache))
        // The auth provider and the IoT client run in this scope, and the test cancels it at its
        // end.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val auth = AuthStateProvider(scope)
        val iot = iotClientOf(app, scope)
        val policies = PolicyManager(logger, headset.deviceList, PolicyRepository(logger, headset.db.settingsDao()),
            CloudRepository(logger, ServerInstance.DEV, CloudApiClient(auth), SettingPolicyEntries()), iot, auth,
            ConnectionStore(app, logger), executors, Dispatchers.Default)

        // The policy locks ANC off; its input leaves the other settings out.
        val locked = ZooDataInput(C10ZooDataCom(C10ZooDataPoly(audio = C10ZooDataAudio(activeNoiseCancellation = "off"))))
        // The single genes entry is what ties the policy to the headset. The second input is an
        // empty poly data.
        val payload = Gson().toJson(DeviceSettingsPolicyIotPayload(listOf("5b00"), locked, ZooDataInput(C10ZooDataCom(C10ZooDataPoly()))))
        // Polls every 20 ms for up to 10 s until something subscribes to the change stream, so the
        // push is sent only once a listener exists.
        withTimeout(10_000) { while (!iot.changes.hasObservers()) delay(20) }
        // The policy JSON travels as a string field inside the outer message JSON, so it is
        // encoded twice.
        iot.changes.onNext(Message(Gson().toJson(CloudPushMessage("request", CloudPushMessageType.SETTINGS.command, payload, "f-1"))))

        // observePolicy can give null or an empty list before anything is stored; first skips
        // those and waits up to 30 s for a real list.
        val stored = withTimeout(30_000) { policies.observePolicy(headset.deviceId).first { !it.isNullOrEmpty() } }
        // Only the locked ANC value appears, stored as id "0x810" with value "off" and locked
        // true; the empty input adds no entries.
        assertEquals(listOf(PolyDeviceSettingPolicy("0x810", "off", true)), stored)
        scope.cancel()
        // The manager has its own coroutine scope, apart from the test's scope, so it is cancelled
        // separately.
        policies.coroutineScope.cancel()
        headset.client.stopWork()
        headset.db.close()
    }
}
