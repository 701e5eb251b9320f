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
import app.util.AssetReader
import com.google.gson.Gson
import com.jalbebex.miriza.model.DeviceId
import com.poly.devicesdk.DeviceSdk
import com.sun.jna.Callback
import com.sun.jna.Library
import com.sun.jna.Native
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import ma.BarsControllerHolder
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothSocket
import rawcommand.RawCommandRegistry
import rawcommand.rawCommands
import routing.BladerunnerRoute
import transport.TransportFactory
import transport.bluetooth.BluetoothConnection
import java.util.LinkedList
import kotlin.concurrent.thread

/**
 * Test helper: a paired headset at [address], connected when the client starts, with an open
 * session over the device-SDK stand-in; the client decodes with the shipped setting definitions. Its end of the RFCOMM socket
 * hands each request it reads to [answer] and writes back what that returns; the third value sends a
 * message of the headset's own, such as an event. Its session reports [supportedCommands] as the
 * commands it supports.
 */
internal suspend fun openHeadsetSession(
    address: String,
    supportedCommands: List<Int> = emptyList(),
    answer: (ByteArray) -> ByteArray,
): Triple<DsdkCalbedorClient, DeviceId, (ByteArray) -> Unit> {
    DeviceSdk().applicationShutdown()
    val ids = supportedCommands.map { it.toShort() }.toShortArray()
    Native.load("devicesdk", StandInHeadset::class.java).devicesdk_stand_in_supported_ids(ids, ids.size, null, 0, null, 0)
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app).grantPermissions(*BluetoothPermissions.requiredPermissions.toTypedArray())
    val adapter = BluetoothAdapter.getDefaultAdapter()
    shadowOf(adapter).setEnabled(true)
    val headset = adapter.getRemoteDevice(address)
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
        RawCommandRegistry(rawCommands()),
        BluetoothStateProvider(logger, adapter, app),
        BluetoothPermissionObserver(app, CoroutineScope(Dispatchers.Unconfined), logger),
        BarsControllerHolder(jsonLoader, LinkedList()),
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
    val send = { message: ByteArray ->
        synchronized(headsetEnd) {
            headsetEnd.inputStreamFeeder.write(message)
            headsetEnd.inputStreamFeeder.flush()
        }
    }
    thread(isDaemon = true) {
        while (true) {
            val buffer = ByteArray(64)
            val count = runCatching { headsetEnd.outputStreamSink.read(buffer) }.getOrDefault(-1)
            if (count <= 0) break
            val reply = answer(buffer.copyOf(count))
            // The app closed its socket (its client stopped): the headset's end stops with it.
            try { send(reply) } catch (closed: java.io.IOException) { break }
        }
    }
    return Triple(client, deviceId, send)
}

/**
 * The stand-in's own calls: what a headset's session reports as supported when it opens, and what
 * the headset does before each segment of a firmware update (null: nothing).
 */
internal interface StandInHeadset : Library {
    fun devicesdk_stand_in_supported_ids(commands: ShortArray?, commandCount: Int, settings: ShortArray?, settingCount: Int, events: ShortArray?, eventCount: Int)
    fun devicesdk_stand_in_dfu_segment(segment: DfuSegment?)
}

/** Run by the stand-in before a firmware update's segment goes over, with its number from 1. */
internal interface DfuSegment : Callback {
    fun invoke(segment: Int)
}

/** The headset profile's proxy, with the devices connected to it. */
internal class ConnectedHeadsets(private val devices: List<BluetoothDevice>) : BluetoothProfile {
    override fun getConnectedDevices(): List<BluetoothDevice> = devices
    override fun getDevicesMatchingConnectionStates(states: IntArray): List<BluetoothDevice> = devices
    override fun getConnectionState(device: BluetoothDevice): Int = BluetoothProfile.STATE_CONNECTED
    override fun getAdapter(): BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    override fun onServiceConnected(service: IBinder?) {}
    override fun onServiceDisconnected() {}
}
