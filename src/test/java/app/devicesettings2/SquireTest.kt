package app.devicesettings2

import android.app.Application
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import com.jalbebex.miriza.model.devicesettings.Rules
import app.calbedor.openHeadsetSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import androidx.test.core.app.ApplicationProvider
import app.assets.AssetJsonLoader
import app.util.AssetReader
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A device's settings executor set up over the headset client: each setting of the rules is read
 * from the headset, and a reply is named by the possible value it matches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SquireTest {

    @Test
    fun setupReadsEachSettingOfTheRulesFromTheHeadset() = runBlocking {
        // The shipped secure Bluetooth (read at 0x0421) and sidetone (0x0410) settings.
        val (client, deviceId) = openSession(mapOf(0x0421 to 1.toByte(), 0x0410 to 1.toByte()))
        val shipped = AssetJsonLoader(AssetReader(ApplicationProvider.getApplicationContext<Application>()), Gson()).loadJson("devicesettings/settings.json", Rules::class.java) as Rules
        val rules = shipped.copy(settings = shipped.settings.filter { it.globalSettingId == "0x907" || it.globalSettingId == "0x803" })
        val squire = Squire(rules, LogDispatcher(emptySet()), client, Dispatchers.Default)

        squire.setupExecutor(deviceId, NoUpdates)

        assertEquals(listOf(PolyDeviceSettingValue("0x907", "true"), PolyDeviceSettingValue("0x803", "medium")), squire.values.value)
        client.stopWork()
    }

    private object NoUpdates : ExecutorManager {
        override val updatesFlow = emptyFlow<Any>()
        override val executorStates = MutableStateFlow<Map<DeviceId, List<PolyDeviceSettingValue>>>(emptyMap())
        override suspend fun onDeviceAdded(deviceId: DeviceId) {}
        override fun removeExecutor(deviceId: DeviceId, executor: Squire?) {}
        override suspend fun executeCommand(device: DeviceId, channel: String, command: String) = Result.success<PolyDeviceSettingValue?>(null)
        override suspend fun setupExecutor(device: DeviceConnectionSummary, shouldForceRefresh: Boolean) {}
    }

    /** A paired, connected headset with an open session; it answers each setting read from replies. */
    private suspend fun openSession(replies: Map<Int, Byte>) = openHeadsetSession("00:11:22:33:44:77") { request ->
        // After the route's remaining bytes: the Nornelin id, then the message type.
        val id = request.copyOfRange(5, 7)
        val value = replies.getValue(((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff))
        id + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + value
    }
}
