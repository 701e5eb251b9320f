package app.cloud

import android.app.Application
import anc.AncTransparencyCapabilities
import app.calbedor.openHeadsetSession
import app.renbevex.PartitionInfo
import app.renbevex.RenbeVexInfoProvider
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.model.ExtendedDeviceInfo
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.InnerValue
import com.jalbebex.miriza.model.devicesettings.Item
import com.jalbebex.miriza.model.devicesettings.PolyValue
import firmware.FirmwareVersion
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The device list's extended info read through the headset client: a headset that answers only
 * its product name gets that name, and every other part falls back to its default.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceInfoFetcherTest {

    @Test
    fun aHeadsetAnsweringOnlyItsNameGetsTheDefaultsForTheRest() = runBlocking {
        val nameSetting = DeviceSetting(globalSettingId = "1071", settingName = "", description = "",
            getResponse = Item("0x042F", possibleValues = listOf(PolyValue("value", listOf(InnerValue("BYTE_ARRAY", value = "0")))), isPowerResetRequired = false))
        val (client, deviceId) = openHeadsetSession("00:11:22:33:44:B1", listOf(nameSetting)) { request ->
            request.copyOfRange(5, 7) + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + byteArrayOf(0, 9) + "Headset A".toByteArray()
        }

        val info = DeviceInfoFetcher(LogDispatcher(emptySet()), client, RenbeVexInfoProvider(client, LogDispatcher(emptySet()))).getExtendedDeviceInfo(deviceId)

        assertEquals(ExtendedDeviceInfo(FirmwareVersion(0, 0, null), null, PartitionInfo(0, 0, 0, 0), 0, DeviceType.Headset,
            ancTransparencyCapabilities = AncTransparencyCapabilities(null, null), productName = "Headset A"), info)
        client.stopWork()
    }
}
