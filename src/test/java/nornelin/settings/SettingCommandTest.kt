package nornelin.settings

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
import app.calbedor.DsdkCalbedorClient
import app.util.AssetReader
import com.google.gson.Gson
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.InnerValue
import com.jalbebex.miriza.model.devicesettings.Item
import com.jalbebex.miriza.model.devicesettings.PolyValue
import com.jalbebex.miriza.nornelin.PIDVersion
import com.poly.devicesdk.DeviceSdk
import app.factory.ConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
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
 * The headset's USB PID read (SettingCommand 9, the hardware id's first step) through the headset
 * client over the device-SDK stand-in: the reply's value comes back as the PIDVersion model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingCommandTest {

    private val usbPid = DeviceSetting(
        globalSettingId = "2562",
        settingName = "USB PID",
        description = "",
        getResponse = Item("0x0A02", possibleValues = listOf(PolyValue("pid", listOf(InnerValue("UNSIGNED_SHORT", value = "0")))), isPowerResetRequired = false),
    )

    @Test
    fun readsTheHeadsetsUsbPidAsAPidVersion() = runBlocking {
        DeviceSdk().applicationShutdown()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(*BluetoothPermissions.requiredPermissions.toTypedArray())
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val headset = adapter.getRemoteDevice("00:11:22:33:44:66")
        shadowOf(headset).setName("Headset")
        shadowOf(headset).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, ConnectedHeadsets(listOf(headset)))
        val logger = LogDispatcher(emptySet())
        val connections = mutableListOf<BluetoothConnection>()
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
            BarsControllerHolder(AssetJsonLoader(AssetReader(app), Gson()), listOf(usbPid)),
            Dispatchers.Default,
            Dispatchers.Default,
            ConfigHolder(AssetJsonLoader(AssetReader(app), Gson())),
        )
        val deviceId = DeviceId(headset.address)
        withTimeout(10_000) {
            while (client.openSession(deviceId, BladerunnerRoute.of(0)).isFailure) delay(50)
        }
        // The headset answers the PID request (id 0x0A02) with 0x0A1F.
        val socket = BluetoothConnection::class.java.getDeclaredField("socket")
            .apply { isAccessible = true }.get(connections.single()) as BluetoothSocket
        val headsetEnd = shadowOf(socket) as ShadowBluetoothSocket
        thread {
            val request = ByteArray(64).let { it.copyOf(headsetEnd.outputStreamSink.read(it)) }
            headsetEnd.inputStreamFeeder.write(request.copyOfRange(5, 7) + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + 0x0A + 0x1F)
            headsetEnd.inputStreamFeeder.flush()
        }

        val result = client.executeCommand(deviceId, BladerunnerRoute.of(0), SettingCommand(9), Unit)

        assertEquals(PIDVersion(0x0A1F), result.getOrThrow())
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
