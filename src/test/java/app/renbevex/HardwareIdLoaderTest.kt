/*
 * Reads a headset's hardware id through SyncRepository, over a simulated session that answers
 * setting reads from a map keyed by setting id. Each reply echoes the request's two id bytes, then
 * the success type, then the map's payload, so the expected HardwareId can be traced to the bytes
 * in replies. The second test swaps the PID answer for zero and expects getHardwareId to fail with
 * MissingPropertyException instead of returning an id.
 */
package app.renbevex

import android.app.Application
import app.calbedor.DsdkCalbedorClient
import app.calbedor.openHeadsetSession
import app.cloud.SyncRepository
import app.devicetype.GenesGuid
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.component.MissingPropertyException
import com.jalbebex.miriza.nornelin.PIDVersion
import hardware.HardwareRevision
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A connected headset's hardware id read through the headset client: its PID, Genes GUID, tattoo
 * serial number, build code and hardware revision, each from its own setting read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HardwareIdLoaderTest {

    /** The headset's answers by setting id. */
    private val replies = mapOf(
        0x0A02 to byteArrayOf(0x0A, 0x1F),
        0x0A1E to byteArrayOf(0, 2, 0x5B, 0x00),
        0x0A01 to byteArrayOf(0, 3) + "SN1".toByteArray(),
        0x0A03 to byteArrayOf(0, 2) + "BC".toByteArray(),
        0x0A53 to byteArrayOf(0, 4) + "RevB".toByteArray(),
    )

    @Test
    fun readsTheHeadsetsHardwareId() = runBlocking {
        val (client, repository, deviceId) = connectedHeadset("00:11:22:33:44:99", replies)

        // getHardwareId returns a Result, and getOrThrow makes any failure fail the test with its
        // own exception.
        val hardwareId = repository.getHardwareId(deviceId).getOrThrow()

        // The expected id traces back to replies. PID bytes 0x0A, 0x1F give 0x0A1F. After the
        // two-byte length 0, 2, the GUID bytes 0x5B, 0x00 show as "5b00". The serial, build code
        // and revision are the 3, 2 and 4 bytes after their lengths.
        assertEquals(HardwareId(PIDVersion(0x0A1F), GenesGuid("5b00"), TattooSerialNumber("SN1".toByteArray()),
            TattooBuildCode("BC".toByteArray()), HardwareRevision("RevB")), hardwareId)
        client.stopWork()
    }

    @Test
    fun aHeadsetWhosePidReadsZeroHasNoHardwareId() = runBlocking {
        // Adding the pair replaces the 0x0A02 entry, so only the PID answer changes, to two zero
        // bytes.
        val (client, repository, deviceId) = connectedHeadset("00:11:22:33:44:9A", replies + (0x0A02 to byteArrayOf(0, 0)))

        val result = repository.getHardwareId(deviceId)

        assertTrue(result.exceptionOrNull() is MissingPropertyException)
        client.stopWork()
    }

    /** A connected headset that answers each setting read from [answers], and the reader over its client. */
    private suspend fun connectedHeadset(address: String, answers: Map<Int, ByteArray>): Triple<DsdkCalbedorClient, SyncRepository, DeviceId> {
        val (client, deviceId) = openHeadsetSession(address) { request ->
            val id = request.copyOfRange(5, 7)
            // The two id bytes are rejoined big-endian into the map key, e.g. 0x0A, 0x02 gives
            // 0x0A02. getValue throws inside the responder for an id missing from answers, so an
            // unexpected read gets no payload.
            id + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + answers.getValue(((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff))
        }
        // SyncRepository takes its client and logger by property assignment, so apply sets both
        // before the repository is handed back.
        return Triple(client, SyncRepository().apply { calbedorClient = client; lensLogger = LogDispatcher(emptySet()) }, deviceId)
    }
}
