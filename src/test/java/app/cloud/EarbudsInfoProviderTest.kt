package app.cloud

import android.app.Application
import app.calbedor.openHeadsetSession
import app.devicetype.GenesGuid
import app.renbevex.TattooBuildCode
import app.renbevex.TattooSerialNumber
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.component.EarbudsBaseData
import com.jalbebex.miriza.nornelin.PIDVersion
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The device list's earbuds read (the cloudClient's getEarbudsBaseData) through the headset
 * client: the connected earbud's peer gives its Genes GUID, build code and serial number, and the
 * left earbud's connection status places the two.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EarbudsInfoProviderTest {

    @Test
    fun theConnectedEarbudIsRightWhenTheLeftOneIsNotPrimary() = runBlocking {
        val peerData = mapOf(1 to byteArrayOf(0, 2, 0x5C, 0x01), 3 to byteArrayOf(0, 3) + "BC2".toByteArray(), 4 to byteArrayOf(0, 3) + "SN2".toByteArray())
        val (client, deviceId) = openHeadsetSession("00:11:22:33:44:A1") { request ->
            val id = request.copyOfRange(5, 7)
            val success = id + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte()
            // The left earbud: not primary, connected; the peer earbud's data by the type asked for.
            if (id[0].toInt() == 0x0E) success + byteArrayOf(0, 0, 1)
            else success + byteArrayOf(1, request.last()) + peerData.getValue(request.last().toInt())
        }
        val own = HardwareId(PIDVersion(0x0A1F), GenesGuid("5b00"), TattooSerialNumber("SN1".toByteArray()), TattooBuildCode("BC1".toByteArray()))

        val earbuds = EarbudsInfoProvider(client, LogDispatcher(emptySet())).getEarbudsBaseData(deviceId, own)

        val peer = HardwareId(PIDVersion(0x0A1F), GenesGuid("5c01"), TattooSerialNumber("SN2".toByteArray()), TattooBuildCode("BC2".toByteArray()))
        assertEquals(EarbudsBaseData(peer, own), earbuds)
        client.stopWork()
    }
}
