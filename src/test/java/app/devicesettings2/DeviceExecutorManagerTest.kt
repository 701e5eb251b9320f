package app.devicesettings2

import android.app.Application
import app.factory.ConfigHolder
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.InnerValue
import com.jalbebex.miriza.model.devicesettings.Item
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import com.jalbebex.miriza.model.devicesettings.PolyValue
import com.jalbebex.miriza.model.devicesettings.Rules
import com.jalbebex.miriza.model.devicesettings.VirtualPolyValue
import com.jalbebex.miriza.model.devicesettings.VirtualSetting
import kotlinx.coroutines.Dispatchers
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
 * A headset that comes online in the device list gets a settings executor, which reads its
 * settings through the headset client; a changed setting that belongs to a virtual setting comes
 * back as the virtual setting's value, from its settings read again from the headset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeviceExecutorManagerTest {

    @Test
    fun anOnlineHeadsetsChangedSettingResolvesToItsVirtualSetting() = runBlocking {
        val headset = headsetInDeviceList("00:11:22:33:44:BB", mapOf(0x0410 to 1.toByte(), 0x041A to 1.toByte()))
        val rulesCache = rulesCacheHolding(headset.jsonLoader, noiseRules)
        val manager = DeviceExecutorManager(LogDispatcher(emptySet()), headset.client, ConfigHolder(headset.jsonLoader), rulesCache,
            Dispatchers.Default, headset.deviceList, SettingsApplier(rulesCache))

        val read = withTimeout(30_000) { manager.executorStates.first { it[headset.deviceId] != null } }
        assertEquals(listOf(PolyDeviceSettingValue("0x0810", "on"), PolyDeviceSettingValue("0x0811", "on")), read[headset.deviceId])
        assertEquals(PolyDeviceSettingValue("0xF001", "adaptive"), manager.executeCommand(headset.deviceId, "0x0811", "on").getOrThrow())
        headset.client.stopWork()
        headset.db.close()
    }
}

private val onOff = listOf("off" to "0", "on" to "1").map { (name, value) -> PolyValue(name, listOf(InnerValue("BYTE", value = value))) }

/** ANC and its adaptive mode (read and set at two ids the shipped definitions type as one BYTE), and the virtual noise setting that stands for both. */
internal val noiseRules = Rules(
    "0a1f", "1",
    listOf(
        DeviceSetting("0x0810", "ANC", description = "", set = Item("0x0410", possibleValues = onOff, isPowerResetRequired = false),
            getResponse = Item("0x0410", possibleValues = onOff, isPowerResetRequired = false)),
        DeviceSetting("0x0811", "Adaptive", description = "", set = Item("0x041A", possibleValues = onOff, isPowerResetRequired = false),
            getResponse = Item("0x041A", possibleValues = onOff, isPowerResetRequired = false)),
    ),
    null,
    listOf(
        VirtualSetting("Noise", "0xF001", listOf(
            VirtualPolyValue("adaptive", mapOf("ANC" to "on", "Adaptive" to "on")),
            VirtualPolyValue("on", mapOf("ANC" to "on", "Adaptive" to "off")),
            VirtualPolyValue("off", mapOf("ANC" to "off", "Adaptive" to "off")),
        ))
    )
)
