package app.devicesettings2

import android.app.Application
import com.jalbebex.miriza.devicesettings.model.`DeviceSettingsState$StateType` as StateType
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSetting
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * A connected headset's settings list comes from its rules, each setting with the value
 * read from the headset and the options its rules give; a setting changed there is sent to the
 * headset as the rule's set command.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SettingsUseCaseTest {

    @Test
    fun aHeadsetsSettingsComeFromItsRulesAndAChangeIsSentToIt() = runBlocking {
        val requests = CopyOnWriteArrayList<ByteArray>()
        val headset = headsetInDeviceList("00:11:22:33:44:DD", mapOf(0x0410 to 1.toByte(), 0x041A to 0.toByte()), requests = requests)
        val (_, _, useCase) = settingsOver(headset, noiseRules)

        val state = withTimeout(30_000) { useCase.fetchSettings(headset.deviceId).first { it.stateType == StateType.FULL } }
        assertEquals(listOf(PolyDeviceSetting("0x0810", "on", listOf("off", "on")), PolyDeviceSetting("0x0811", "off", listOf("off", "on"))),
            state.settings.filter { it.id.startsWith("0x08") })

        assertTrue(useCase.writeSetting(headset.deviceId, "0x0810", "off").isSuccess)
        // Set command 0x0410, PERFORM_COMMAND, BYTE 0.
        assertEquals(listOf(0x04, 0x10, NornelinMessageType.PERFORM_COMMAND.wireCode.toInt(), 0),
            requests.last { it[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte() }.copyOfRange(5, 9).map { it.toInt() and 0xff })
        headset.client.stopWork()
        headset.db.close()
    }
}
