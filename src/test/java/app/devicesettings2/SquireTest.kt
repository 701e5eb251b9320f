package app.devicesettings2

import android.app.Application
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.InnerValue
import com.jalbebex.miriza.model.devicesettings.Item
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import com.jalbebex.miriza.model.devicesettings.PolyValue
import com.jalbebex.miriza.model.devicesettings.Rules
import app.calbedor.openHeadsetSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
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

    private val anc = DeviceSetting(
        globalSettingId = "0x0A30",
        settingName = "ANC",
        description = "",
        getResponse = Item("0x0A30", possibleValues = listOf("off" to "0", "on" to "1").map { (name, value) ->
            PolyValue(name, listOf(InnerValue("BYTE", value = value)))
        }, isPowerResetRequired = false),
    )
    private val volume = DeviceSetting(
        globalSettingId = "0x0105",
        settingName = "Volume",
        description = "",
        getResponse = Item("0x0105", possibleValues = listOf(PolyValue("level", listOf(InnerValue("BYTE", value = "0")))), isPowerResetRequired = false),
    )

    @Test
    fun setupReadsEachSettingOfTheRulesFromTheHeadset() = runBlocking {
        val (client, deviceId) = openSession(mapOf(0x0A30 to 1.toByte(), 0x0105 to 7.toByte()))
        val squire = Squire(Rules("0", "1", listOf(anc, volume), null, null), LogDispatcher(emptySet()), client, Dispatchers.Default)

        squire.setupExecutor(deviceId, NoUpdates)

        assertEquals(listOf(PolyDeviceSettingValue("0x0A30", "on"), PolyDeviceSettingValue("0x0105", "7")), squire.values.value)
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
    private suspend fun openSession(replies: Map<Int, Byte>) = openHeadsetSession("00:11:22:33:44:77", listOf(anc, volume)) { request ->
        // After the route's remaining bytes: the Nornelin id, then the message type.
        val id = request.copyOfRange(5, 7)
        val value = replies.getValue(((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff))
        id + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + value
    }
}
