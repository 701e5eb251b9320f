/*
 * Opens a headset session with openHeadsetSession and checks ResponseMapper(9) both ways. First, a
 * message written into the socket's input comes out of the client's event flow with the session's
 * device id, the default address and the two decoded statuses. Second, asking connect to send that
 * mapper fails with UnsupportedNornelinFeatureException. headsetSends reaches the client's
 * transport and its socket by reflection and feeds the bytes through Robolectric's BluetoothSocket
 * shadow.
 */
package nornelin.settings

import android.app.Application
import android.bluetooth.BluetoothSocket
import app.calbedor.CalbedorAddress
import app.calbedor.DsdkCalbedorClient
import app.calbedor.SessionCommands
import app.calbedor.openHeadsetSession
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.model.nornelin.HeadsetCallStatus
import com.jalbebex.miriza.model.nornelin.HeadsetConnectionsCallStatuses
import com.jalbebex.miriza.protocols.exception.UnsupportedNornelinFeatureException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import transport.bluetooth.BluetoothConnection

/**
 * A call-state event that the headset sends on its own reaches the program through the client's
 * event flow, read by ResponseMapper(9) as the call statuses of the headset's connections.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResponseMapperTest {

    @Test
    fun aCallStateEventFromTheHeadsetReachesTheEventFlow() = runBlocking {
        val (client, deviceId) = openHeadsetSession("00:11:22:33:44:77") { ByteArray(0) }
        // UNDISPATCHED runs the block up to its first suspension now, so the flow is already being
        // collected before headsetSends writes. first() stops after one value, and the 10 s
        // timeout turns an event that never comes into a failure instead of a hang.
        val event = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { client.createFlow(ResponseMapper(9)).first() } }

        // Two connections: one in an active call, one idle.
        headsetSends(client, byteArrayOf(0x0E, 0x22, NornelinMessageType.EVENT_OCCURRED.wireCode.toByte(), 0, 2, 1, 0))

        val received = event.await()
        assertEquals(deviceId, received.deviceId)
        assertEquals(CalbedorAddress.DEFAULT, received.calbedorAddress)
        // The whole model is compared, so both the statuses and their order must match.
        assertEquals(HeadsetConnectionsCallStatuses(listOf(HeadsetCallStatus.ACTIVE, HeadsetCallStatus.IDLE)), received.data)
        client.stopWork()
    }

    @Test
    fun anEventIsNeverSentToTheHeadset() = runBlocking {
        val (client, deviceId) = openHeadsetSession("00:11:22:33:44:7A") { ByteArray(0) }

        // connect reports failure in its Result rather than by throwing, so the check reads
        // exceptionOrNull().
        val result = (client as SessionCommands).connect(deviceId, handler = ResponseMapper(9))

        assertTrue(result.exceptionOrNull() is UnsupportedNornelinFeatureException)
        client.stopWork()
    }

    /** Writes a message from the headset's end of the client's one RFCOMM socket. */
    private fun headsetSends(client: DsdkCalbedorClient, message: ByteArray) {
        // single() throws unless exactly one transport is connected, which here is the one the
        // session opened.
        val transports = DsdkCalbedorClient::class.java.getDeclaredField("connectedTransports").apply { isAccessible = true }.get(client) as Map<*, *>
        val socket = BluetoothConnection::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(transports.values.single()) as BluetoothSocket
        // Bytes written to the feeder are what the client reads from the socket's input stream.
        // flush() pushes them through at once.
        shadowOf(socket).inputStreamFeeder.apply { write(message); flush() }
    }
}
