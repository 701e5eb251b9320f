package app.calbedor

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothSocket
import android.os.IBinder
import androidx.lifecycle.TransportRegistrar
import androidx.test.core.app.ApplicationProvider
import app.assets.AssetJsonLoader
import app.bluetooth3.BluetoothPermissionObserver
import app.bluetooth3.BluetoothPermissions
import app.bluetooth3.BluetoothStateProvider
import app.bluetooth4.BluetoothDevicesObserver
import app.factory.ConfigHolder
import app.model.NornelinItem
import app.util.AssetReader
import com.google.gson.Gson
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.InnerValue
import com.jalbebex.miriza.model.devicesettings.Item
import com.jalbebex.miriza.model.devicesettings.PolyValue
import com.poly.devicesdk.DeviceSdk
import commands.DeckardCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import ma.BarsControllerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothSocket
import rawcommand.RawCommandRegistry
import routing.BladerunnerRoute
import transport.TransportFactory
import transport.bluetooth.BluetoothConnection
import kotlin.concurrent.thread

/**
 * The headset client over the device-SDK stand-in: a paired headset that is connected when the
 * client starts gets a transport, a session opens to it, and a setting read goes out over its
 * RFCOMM socket and comes back decoded with the device's setting definitions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DsdkCalbedorClientTest {

    private val volume = setting("0x0105", getResponse = listOf("BYTE"))
    private val thresholds = setting("0x0A20", getResponse = listOf("SHORT_ARRAY", "BOOLEAN"))
    private val limit = setting("0x0A21", exception = listOf("UNSIGNED_SHORT"))
    private val counter = setting("0x0A22", getResponse = listOf("UNSIGNED_INT"))

    /** The headset's replies, by the Nornelin id of the request: message type and payload. */
    private val replies = mapOf(
        0x0105 to (NornelinMessageType.SETTING_RESULT_SUCCESS to byteArrayOf(7)),
        0x0A20 to (NornelinMessageType.SETTING_RESULT_SUCCESS to byteArrayOf(0, 2, 1, 2, 0, 3, 1)),
        // An exception's values come after its two byte exception code.
        0x0A21 to (NornelinMessageType.SETTING_RESULT_EXCEPTION to byteArrayOf(0, 5, 1, 0x2C)),
        // Two bytes where the definition has four.
        0x0A22 to (NornelinMessageType.SETTING_RESULT_SUCCESS to byteArrayOf(1, 0x2C)),
    )
    private val requests = mutableListOf<ByteArray>()

    @Test
    fun readsASettingBackFromAConnectedHeadset() = runBlocking {
        val (client, deviceId) = openSession()

        val result = (client as SessionCommands).connect(deviceId, handler = read(0x0105))

        assertEquals(listOf(7), values(result))
        assertEquals(NornelinMessageType.GET_SETTING_VALUE.wireCode.toByte(), requests.single()[7])
        assertTrue(client.devicesFlow.value.containsKey(deviceId))
        client.stopWork()
    }

    @Test
    fun repliesAreReadWithTheTypesOfTheSettingsDefinition() = runBlocking {
        val (client, deviceId) = openSession()

        val (shorts, flag) = values(client.connect(deviceId, handler = read(0x0A20)))
        assertEquals(listOf<Short>(258, 3), (shorts as ShortArray).toList())
        assertEquals(true, flag)
        assertEquals(listOf(300), values(client.connect(deviceId, handler = read(0x0A21))))
        // A value that runs past the reply leaves no values at all.
        assertEquals(emptyList<Any>(), values(client.connect(deviceId, handler = read(0x0A22))))
        client.stopWork()
    }

    /**
     * A paired headset, connected when the client starts, with an open session; its end of the
     * RFCOMM socket answers each request from [replies].
     */
    private suspend fun openSession(): Pair<DsdkCalbedorClient, DeviceId> {
        DeviceSdk().applicationShutdown()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(*BluetoothPermissions.requiredPermissions.toTypedArray())
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val headset = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(headset).setName("Headset")
        shadowOf(headset).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, ConnectedHeadsets(listOf(headset)))
        val logger = LogDispatcher(emptySet())
        val connections = mutableListOf<BluetoothConnection>()
        val transports = TransportFactory { deviceId, port, name ->
            BluetoothConnection(deviceId, port, name, adapter, logger, Dispatchers.Main).also { connections += it }
        }
        val jsonLoader = AssetJsonLoader(AssetReader(app), Gson())
        val client = DsdkCalbedorClient(
            logger,
            BluetoothDevicesObserver(adapter, app, logger, Dispatchers.Default),
            TransportRegistrar(logger),
            transports,
            RawCommandRegistry(emptyList()),
            BluetoothStateProvider(logger, adapter, app),
            BluetoothPermissionObserver(app, CoroutineScope(Dispatchers.Unconfined), logger),
            BarsControllerHolder(jsonLoader, listOf(volume, thresholds, limit, counter)),
            Dispatchers.Default,
            Dispatchers.Default,
            ConfigHolder(jsonLoader),
        )
        val deviceId = DeviceId(headset.address)
        withTimeout(10_000) {
            while (client.openSession(deviceId, BladerunnerRoute.of(0)).isFailure) delay(50)
        }
        val socket = BluetoothConnection::class.java.getDeclaredField("socket")
            .apply { isAccessible = true }.get(connections.single()) as BluetoothSocket
        val headsetEnd = shadowOf(socket) as ShadowBluetoothSocket
        thread(isDaemon = true) {
            while (true) {
                val buffer = ByteArray(64)
                val count = headsetEnd.outputStreamSink.read(buffer)
                if (count < 0) break
                val request = buffer.copyOf(count)
                requests += request
                // After the route's remaining bytes: the Nornelin id, then the message type.
                val id = request.copyOfRange(5, 7)
                val (type, payload) = replies.getValue(((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff))
                headsetEnd.inputStreamFeeder.write(id + type.wireCode.toByte() + payload)
                headsetEnd.inputStreamFeeder.flush()
            }
        }
        return client to deviceId
    }

    private fun read(nornelinId: Int) = DeckardCommand(nornelinId, NornelinMessageType.GET_SETTING_VALUE, emptyList())

    private fun values(result: Result<Any?>) = (result.getOrThrow() as List<*>).map { (it as NornelinItem).parsedValue }

    private fun setting(id: String, getResponse: List<String>? = null, exception: List<String>? = null) = DeviceSetting(
        globalSettingId = id,
        settingName = id,
        description = "",
        getResponse = getResponse?.let { item(id, it) },
        exception = exception?.let { item(id, it) },
    )

    private fun item(id: String, types: List<String>) =
        Item(id, possibleValues = listOf(PolyValue("value", types.map { InnerValue(it, value = "0") })), isPowerResetRequired = false)

    /** The headset profile's proxy, with the devices connected to it. */
    private class ConnectedHeadsets(private val devices: List<BluetoothDevice>) : BluetoothProfile {
        override fun getConnectedDevices(): List<BluetoothDevice> = devices
        override fun getDevicesMatchingConnectionStates(states: IntArray): List<BluetoothDevice> = devices
        override fun getConnectionState(device: BluetoothDevice): Int = BluetoothProfile.STATE_CONNECTED
        override fun getAdapter(): BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        override fun onServiceConnected(service: IBinder?) {}
        override fun onServiceDisconnected() {}
    }
}
