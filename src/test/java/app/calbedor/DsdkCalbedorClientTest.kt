package app.calbedor

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bluetooth3.BluetoothPermissions
import app.bluetooth4.BluetoothDevicesObserver
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import logging.LogDispatcher
import org.robolectric.Shadows.shadowOf
import transport.bluetooth.BluetoothConnection
import app.model.NornelinItem
import app.model.NornelinMessage2
import com.jalbebex.miriza.dsdk.exception.RawCommandImplementationMissingException
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.nornelin.NornelinTypes
import commands.DeckardCommand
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
import org.robolectric.annotation.Config
import routing.BladerunnerRoute
import android.bluetooth.BluetoothSocket
import com.poly.devicesdk.DfuImageEntry
import com.sun.jna.Native
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.shadows.ShadowBluetoothSocket
import subscriptions.SettingSubscription

/**
 * The headset client over the device-SDK stand-in: a paired headset that is connected when the
 * client starts gets a transport, a session opens to it, and a setting read goes out over its
 * RFCOMM socket and comes back decoded with the device's setting definitions; a raw command goes
 * out as the program's raw command table gives it. A headset that connects later is listed even
 * when the headset profile is refused, and one not yet paired is paired before its socket opens. A
 * headset that closes its link during a firmware update has its transport opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DsdkCalbedorClientTest {

    /** The headset's replies, by the Nornelin id of the request: message type and payload (read with the shipped definitions). */
    private val replies = mapOf(
        // Sidetone: one BYTE.
        0x0410 to (NornelinMessageType.SETTING_RESULT_SUCCESS to byteArrayOf(2)),
        // Peer device data: BYTE, BYTE, BYTE_ARRAY.
        0x0A59 to (NornelinMessageType.SETTING_RESULT_SUCCESS to byteArrayOf(1, 2, 0, 2, 0xCA.toByte(), 0x5E)),
        // Stack version: two bytes where the definition has five.
        0x0A1F to (NornelinMessageType.SETTING_RESULT_SUCCESS to byteArrayOf(1, 0x2C)),
        // The raw commands' replies carry no values.
        0x042F to (NornelinMessageType.PERFORM_COMMAND_SUCCESS to byteArrayOf()),
        0x0408 to (NornelinMessageType.SETTING_RESULT_SUCCESS to byteArrayOf()),
    )
    private val requests = mutableListOf<ByteArray>()

    @Test
    fun readsASettingBackFromAConnectedHeadset() = runBlocking {
        val (client, deviceId) = openSession()

        val result = (client as SessionCommands).connect(deviceId, handler = read(0x0410))

        assertEquals(listOf(2), values(result))
        assertEquals(NornelinMessageType.GET_SETTING_VALUE.wireCode.toByte(), requests.single()[7])
        assertTrue(client.devicesFlow.value.containsKey(deviceId))
        client.stopWork()
    }

    @Test
    fun repliesAreReadWithTheTypesOfTheSettingsDefinition() = runBlocking {
        val (client, deviceId) = openSession()

        val (device, type, data) = values(client.connect(deviceId, handler = read(0x0A59)))
        assertEquals(listOf(1, 2), listOf(device, type))
        assertEquals(listOf(0xCA.toByte(), 0x5E.toByte()), (data as ByteArray).toList())
        // A value that runs past the reply leaves no values at all.
        assertEquals(emptyList<Any>(), values(client.connect(deviceId, handler = read(0x0A1F))))
        client.stopWork()
    }

    @Test
    fun aRawCommandGoesOutAsTheCommandTableSaysAndOneNotInItFails() = runBlocking {
        val (client, deviceId) = openSession()
        val route = BladerunnerRoute.of(0)

        // CommandHandler(0): the headset's name, sent as its counted UTF-8 text.
        val rename = NornelinMessage2(1071, NornelinMessageType.PERFORM_COMMAND, listOf(NornelinItem(NornelinTypes.BYTE_ARRAY, "Desk", "UTF-8")))
        assertTrue(client.executeRawCommand(deviceId, route, rename).isSuccess)
        assertEquals(listOf(0x04, 0x2F, NornelinMessageType.PERFORM_COMMAND.wireCode.toInt(), 0, 4) + "Desk".map { it.code }, requests.last().drop(5).map { it.toInt() and 0xff })
        // SettingCommand(2), a read: nothing of the message's items goes out.
        val read = NornelinMessage2(1032, NornelinMessageType.GET_SETTING_VALUE, listOf(NornelinItem(NornelinTypes.BOOLEAN, true, null)))
        assertTrue(client.executeRawCommand(deviceId, route, read).isSuccess)
        assertEquals(listOf(0x04, 0x08, NornelinMessageType.GET_SETTING_VALUE.wireCode.toInt()), requests.last().drop(5).map { it.toInt() and 0xff })
        // The volume has no raw command.
        val notInTable = NornelinMessage2(0x0105, NornelinMessageType.PERFORM_COMMAND, emptyList())
        assertTrue(client.executeRawCommand(deviceId, route, notInTable).exceptionOrNull() is RawCommandImplementationMissingException)
        client.stopWork()
    }

    @Test
    fun aRawCommandsReplyReachesThatSettingsSubscribers() = runBlocking {
        val (client, deviceId) = openSession()
        val updates = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(5_000) { client.createSettingFlow(SettingSubscription(1032)).first() }
        }

        val read = NornelinMessage2(1032, NornelinMessageType.GET_SETTING_VALUE, emptyList())
        assertTrue(client.executeRawCommand(deviceId, BladerunnerRoute.of(0), read).isSuccess)
        assertEquals(1032, updates.await().nornelinId)
        client.stopWork()
    }

    @Test
    fun aHeadsetThatConnectsIsListedWhenTheHeadsetProfileIsRefused() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(*BluetoothPermissions.requiredPermissions.toTypedArray())
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Only the A2DP profile has a proxy: the headset profile's request is refused.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, ConnectedHeadsets(emptyList()))
        val observer = BluetoothDevicesObserver(adapter, app, LogDispatcher(emptySet()), Dispatchers.Default)
        val headset = adapter.getRemoteDevice("00:11:22:33:44:56")
        // Outside this scope: a collection that never resumes must not hold the test open.
        val listed = CoroutineScope(Dispatchers.Default).async { observer.devices.first { it.isNotEmpty() } }

        withTimeout(5_000) {
            while (!listed.isCompleted) {
                app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset))
                shadowOf(Looper.getMainLooper()).idle()
                delay(50)
            }
        }
        assertEquals(setOf(DeviceId(headset.address)), listed.await().keys)
        observer.close()
    }

    @Test
    fun aHeadsetNotYetPairedIsPairedThenConnected() = runBlocking<Unit> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(*BluetoothPermissions.requiredPermissions.toTypedArray())
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val headset = adapter.getRemoteDevice("00:11:22:33:44:57")
        // Not bonded; asked to bond, it bonds.
        shadowOf(headset).setCreatedBond(true)
        val connection = BluetoothConnection(DeviceId(headset.address), 1, "Headset", adapter, LogDispatcher(emptySet()), Dispatchers.Main)

        val result = withTimeout(5_000) { connection.connect() }

        assertTrue(result.isSuccess)
        assertEquals(BluetoothDevice.BOND_BONDED, headset.bondState)
        connection.closeConnection()
    }

    @Test
    fun aHeadsetThatClosesItsLinkDuringAFirmwareUpdateHasItsTransportReopened() = runBlocking {
        val (client, deviceId) = openSession()
        // Outside this scope: a transport never reopened must not hold the test open.
        val reopened = CoroutineScope(Dispatchers.Default).async(start = CoroutineStart.UNDISPATCHED) {
            client.connectionStateFlow.first { it.deviceId == deviceId && it.available }
        }
        // Before the second segment the headset closes its end of the link, and the update goes on
        // once the app has opened it again.
        val dropLink = object : DfuSegment {
            override fun invoke(segment: Int) {
                if (segment != 2) return
                val transports = DsdkCalbedorClient::class.java.getDeclaredField("connectedTransports").apply { isAccessible = true }.get(client) as Map<*, *>
                val socket = BluetoothConnection::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(transports[deviceId]) as BluetoothSocket
                (shadowOf(socket) as ShadowBluetoothSocket).inputStreamFeeder.close()
                runBlocking { withTimeoutOrNull(5_000) { reopened.join() } }
            }
        }
        Native.load("devicesdk", StandInHeadset::class.java).devicesdk_stand_in_dfu_segment(dropLink)

        val progress = withContext(Dispatchers.IO) {
            client.updateFirmware(deviceId, CalbedorAddress.Headset, byteArrayOf(), listOf(DfuImageEntry(0, byteArrayOf(1)))).toList()
        }

        assertTrue(progress.last().finished)
        assertTrue(reopened.isCompleted)
        assertTrue(client.resolveRoute(BladerunnerRoute.of(0), deviceId).isSuccess)
        client.stopWork()
    }

    /** A paired, connected headset with an open session; it answers each request from [replies]. */
    private suspend fun openSession() = openHeadsetSession("00:11:22:33:44:55") { request ->
        requests += request
        // After the route's remaining bytes: the Nornelin id, then the message type.
        val id = request.copyOfRange(5, 7)
        val (type, payload) = replies.getValue(((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff))
        id + type.wireCode.toByte() + payload
    }

    private fun read(nornelinId: Int) = DeckardCommand(nornelinId, NornelinMessageType.GET_SETTING_VALUE, emptyList())

    private fun values(result: Result<Any?>) = (result.getOrThrow() as List<*>).map { (it as NornelinItem).parsedValue }
}
