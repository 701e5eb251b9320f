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
        val (client, deviceId) = openHeadsetSession("00:11:22:33:44:B1") { request ->
            val id = request.copyOfRange(5, 7)
            // The name (0x042F) as counted text; every other read fails.
            if (id.contentEquals(byteArrayOf(0x04, 0x2F))) id + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + byteArrayOf(0, 9) + "Headset A".toByteArray()
            else id + NornelinMessageType.SETTING_RESULT_EXCEPTION.wireCode.toByte() + byteArrayOf(0, 1)
        }

        val info = DeviceInfoFetcher(LogDispatcher(emptySet()), client, RenbeVexInfoProvider(client, LogDispatcher(emptySet()))).getExtendedDeviceInfo(deviceId)

        assertEquals(ExtendedDeviceInfo(FirmwareVersion(0, 0, null), null, PartitionInfo(0, 0, 0, 0), 0, DeviceType.Headset,
            ancTransparencyCapabilities = AncTransparencyCapabilities(null, null), productName = "Headset A"), info)
        client.stopWork()
    }
}
