package app.devicesettings2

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
import app.util.AssetReader
import com.google.gson.Gson
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.InnerValue
import com.jalbebex.miriza.model.devicesettings.Item
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import com.jalbebex.miriza.model.devicesettings.PolyValue
import com.jalbebex.miriza.model.devicesettings.Rules
import com.poly.devicesdk.DeviceSdk
import app.calbedor.DsdkCalbedorClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import ma.BarsControllerHolder
import org.junit.Assert.assertEquals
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
 * A device's settings executor set up over the headset client: each setting of the rules is read
 * from the headset, and a reply is named by the possible value it matches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SquireTest {

    private val anc = DeviceSetting(
        globalSettingId = "0x0A30",
        settingName = "ANC",
        description = "",
        getResponse = Item("0x0A30", possibleValues = listOf("off" to "0", "on" to "1").map { (name, value) ->
            PolyValue(name, listOf(InnerValue("BYTE", value = value)))
        }, isPowerResetRequired = false),
    )
    private val volume = DeviceSetting(
        globalSettingId = "0x0105",
        settingName = "Volume",
        description = "",
        getResponse = Item("0x0105", possibleValues = listOf(PolyValue("level", listOf(InnerValue("BYTE", value = "0")))), isPowerResetRequired = false),
    )

    @Test
    fun setupReadsEachSettingOfTheRulesFromTheHeadset() = runBlocking {
        val (client, deviceId) = openSession(mapOf(0x0A30 to 1.toByte(), 0x0105 to 7.toByte()))
        val squire = Squire(Rules("0", "1", listOf(anc, volume), null, null), LogDispatcher(emptySet()), client, Dispatchers.Default)

        squire.setupExecutor(deviceId, NoUpdates)

        assertEquals(listOf(PolyDeviceSettingValue("0x0A30", "on"), PolyDeviceSettingValue("0x0105", "7")), squire.values.value)
        client.stopWork()
    }

    private object NoUpdates : ExecutorManager {
        override val updatesFlow = emptyFlow<Any>()
        override val executorStates = MutableStateFlow<Map<DeviceId, List<PolyDeviceSettingValue>>>(emptyMap())
        override suspend fun onDeviceAdded(deviceId: DeviceId) {}
        override fun removeExecutor(deviceId: DeviceId, executor: Squire?) {}
        override suspend fun executeCommand(device: DeviceId, channel: String, command: String) = Result.success<PolyDeviceSettingValue?>(null)
        override suspend fun setupExecutor(device: DeviceConnectionSummary, shouldForceRefresh: Boolean) {}
    }

    /** A paired, connected headset with an open session; it answers each setting read from replies. */
    private suspend fun openSession(replies: Map<Int, Byte>): Pair<DsdkCalbedorClient, DeviceId> {
        DeviceSdk().applicationShutdown()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(*BluetoothPermissions.requiredPermissions.toTypedArray())
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val headset = adapter.getRemoteDevice("00:11:22:33:44:77")
        shadowOf(headset).setName("Headset")
        shadowOf(headset).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, ConnectedHeadsets(listOf(headset)))
        val logger = LogDispatcher(emptySet())
        val connections = mutableListOf<BluetoothConnection>()
        val jsonLoader = AssetJsonLoader(AssetReader(app), Gson())
        val client = DsdkCalbedorClient(
            logger,
            BluetoothDevicesObserver(adapter, app, logger, Dispatchers.Default),
            TransportRegistrar(logger),
            TransportFactory { deviceId, port, name ->
                BluetoothConnection(deviceId, port, name, adapter, logger, Dispatchers.Main).also { connections += it }
            },
            RawCommandRegistry(emptyList()),
            BluetoothStateProvider(logger, adapter, app),
            BluetoothPermissionObserver(app, CoroutineScope(Dispatchers.Unconfined), logger),
            BarsControllerHolder(jsonLoader, listOf(anc, volume)),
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
                if (count <= 0) break
                // After the route's remaining bytes: the Nornelin id, then the message type.
                val id = buffer.copyOfRange(5, 7)
                val value = replies.getValue(((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff))
                headsetEnd.inputStreamFeeder.write(id + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + value)
                headsetEnd.inputStreamFeeder.flush()
            }
        }
        return client to deviceId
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
