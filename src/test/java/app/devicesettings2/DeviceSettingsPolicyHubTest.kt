/*
 * Connects the settings hub to the headset helper's device list and to an IoT client built with
 * the helper's default configuration. It then polls that client's pending messages for a zoo
 * update that carries audio settings. observeDevices runs in the hub's own scope, which the test
 * cancels at the end together with the IoT client's scope, before stopping the headset client and
 * closing its database.
 */
package app.devicesettings2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.cloud.iot.data.ZooEntityUpdate
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.InnerValue
import com.jalbebex.miriza.model.devicesettings.Item
import com.jalbebex.miriza.model.devicesettings.PolyValue
import com.jalbebex.miriza.model.devicesettings.Rules
import device.mapper.DeviceInfoMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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
 * Once started, the settings hub reports each headset that comes online to the
 * organisation cloud: a zoo update under the headset's genes, with its settings' values and
 * options (kept in the IoT client's pending list while no hub is connected).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeviceSettingsPolicyHubTest {

    @Test
    fun anOnlineHeadsetsSettingsAreReportedToTheCloud() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The byte 1 at 0x0410 is the headset's ANC answer, which the onOff values below read as
        // "on".
        val headset = headsetInDeviceList("00:11:22:33:44:EE", mapOf(0x0410 to 1.toByte()))
        val logger = LogDispatcher(emptySet())
        val onOff = listOf("off" to "0", "on" to "1").map { (name, value) -> PolyValue(name, listOf(InnerValue("BYTE", value = value))) }
        // Only the response Item is given, at 0x0410, the id the headset answers.
        val ancRules = Rules("0a1f", "1", listOf(DeviceSetting("0x810", "ANC", description = "",
            getResponse = Item("0x0410", possibleValues = onOff, isPowerResetRequired = false))), null, null)
        // Only the use case is kept; settingsOver also builds executors and definitions over the
        // same rules cache.
        val (_, _, useCase) = settingsOver(headset, ancRules)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // With iotClientOf's default configuration no hub is reached, so the update stays in
        // pendingMessages, where the test can read it.
        val iot = iotClientOf(app, scope)
        val hub = DeviceSettingsPolicyHub(headset.deviceList, useCase,
            DeviceSettingsSync(logger, iot, scope, Dispatchers.Default, DeviceInfoMapper(4), headset.deviceList), Dispatchers.Default)

        // Launched in the hub's scope so the test can keep polling and later cancel it with that
        // scope.
        hub.scope.launch { hub.observeDevices() }
        val update = withTimeout(30_000) {
            var sent: ZooEntityUpdate? = null
            while (sent == null) {
                // Takes the first pending ZooEntityUpdate that carries audio data; other pending
                // messages are passed over and the loop retries every 50 ms until the 30-second
                // timeout.
                sent = iot.pendingMessages.filterIsInstance<ZooEntityUpdate>().firstOrNull { it.payload.value.eventData.data.com.poly.audio != null }
                delay(50)
            }
            sent
        }
        // The entity id is the headset's genes from headsetIdentity.
        assertEquals("5b00", update.payload.value.eventData.entity_id)
        val anc = update.payload.value.eventData.data.com.poly.audio?.active_noise_cancellation?._data
        // Value and options are compared as one pair, so a mismatch shows both, and a missing ANC
        // entry shows as nulls.
        assertEquals("on" to listOf("off", "on"), anc?.value to anc?.constraints?.options)
        hub.scope.cancel()
        scope.cancel()
        headset.client.stopWork()
        headset.db.close()
    }
}
