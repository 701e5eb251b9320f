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
import config.AppConfig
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

    private val volume = DeviceSetting(
        globalSettingId = "1",
        settingName = "Volume",
        description = "",
        getResponse = Item("0x0105", possibleValues = listOf(PolyValue("level", listOf(InnerValue("BYTE", value = "0")))), isPowerResetRequired = false),
    )

    @Test
    fun readsASettingBackFromAConnectedHeadset() = runBlocking {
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
        val client = DsdkCalbedorClient(
            logger,
            BluetoothDevicesObserver(adapter, app, logger, Dispatchers.Default),
            TransportRegistrar(logger),
            transports,
            RawCommandRegistry(emptyList()),
            BluetoothStateProvider(logger, adapter, app),
            BluetoothPermissionObserver(app, CoroutineScope(Dispatchers.Unconfined), logger),
            BarsControllerHolder(AssetJsonLoader(AssetReader(app), Gson()), listOf(volume)),
            Dispatchers.Default,
            Dispatchers.Default,
            object : AppConfig {},
        )
        val deviceId = DeviceId(headset.address)

        withTimeout(10_000) {
            while (client.openSession(deviceId, BladerunnerRoute.of(0)).isFailure) delay(50)
        }
        // The headset's end of the RFCOMM socket: it answers the setting request with level 7.
        val socket = BluetoothConnection::class.java.getDeclaredField("socket")
            .apply { isAccessible = true }.get(connections.single()) as BluetoothSocket
        val headsetEnd = shadowOf(socket) as ShadowBluetoothSocket
        val requests = mutableListOf<ByteArray>()
        thread {
            val request = ByteArray(64).let { it.copyOf(headsetEnd.outputStreamSink.read(it)) }
            requests += request
            // After the route's remaining bytes: the Nornelin id, then the message type.
            val id = request.copyOfRange(5, 7)
            headsetEnd.inputStreamFeeder.write(id + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + 7)
            headsetEnd.inputStreamFeeder.flush()
        }
        val command = DeckardCommand(0x0105, NornelinMessageType.GET_SETTING_VALUE, emptyList())

        val result = client.executeCommand(deviceId, BladerunnerRoute.of(0), command, null)

        val values = result.getOrThrow() as List<*>
        assertEquals(7, (values.single() as NornelinItem).parsedValue)
        assertEquals(NornelinMessageType.GET_SETTING_VALUE.wireCode.toByte(), requests.single()[7])
        assertTrue(client.devicesFlow.value.containsKey(deviceId))
        client.stopWork()
    }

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
