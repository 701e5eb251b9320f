/*
 * Sets two custom gains through EqualizerRepository and checks the bytes of the last request the
 * headset receives.
 */
package app.device

import android.app.Application
import app.calbedor.openHeadsetSession
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Custom equalizer gains set on the equalizer screen reach the headset as its custom EQ
 * command, committed when saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EqualizerRepositoryTest {

    @Test
    fun savedCustomGainsAreSentAsTheCustomEqCommand() = runBlocking {
        val requests = CopyOnWriteArrayList<ByteArray>()
        val (client, deviceId) = openHeadsetSession("00:11:22:33:44:99") { request ->
            requests += request
            // Every request succeeds, so the result reflects the request being sent and not a
            // headset error.
            request.copyOfRange(5, 7) + NornelinMessageType.PERFORM_COMMAND_SUCCESS.wireCode.toByte()
        }

        // The trailing true asks for the gains to be committed.
        val result = EqualizerRepository(client).setCustomEqBands(deviceId, arrayListOf<Short>(3, -2), true)

        assertTrue(result.isSuccess)
        // Command 3937, PERFORM_COMMAND, data commit, two gains: 3 and -2.
        assertEquals(listOf(0x0F, 0x61, NornelinMessageType.PERFORM_COMMAND.wireCode.toInt(), 0, 0, 2, 0, 3, 0xff, 0xfe),
            requests.last().copyOfRange(5, 15).map { it.toInt() and 0xff })
        // Each Short gain goes out as two big-endian bytes, so -2 appears as 0xff 0xfe.
        client.stopWork()
    }
}
