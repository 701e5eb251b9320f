/*
 * Turns Android Bluetooth broadcasts into a running map of connected devices keyed by MAC address.
 * Collecting devices calls startObserving, which registers a receiver on its own handler thread.
 * It then emits the headset-profile devices already connected, through syncBluetoothDevices, and
 * after that forwards every event from statusFlow. handleIntent turns each ACL, bond or headset
 * broadcast into a BluetoothDeviceConnectionEvent, records it in devicesByAddress and emits it.
 * runningFold adds connected devices and drops disconnected ones, and close must run before
 * startObserving can register again.
 */
package app.bluetooth4

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Parcelable
import app.model.CalbedorDevice
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import logging.LogDispatcher

/**
 * bluetoothAdapter and context are public so syncBluetoothDevices and ConnectedDevicesListener can
 * reach them, and defaultDispatcher only backs scope.
 */
class BluetoothDevicesObserver(
    val bluetoothAdapter: BluetoothAdapter,
    val context: Context,
    val lensLogger: LogDispatcher,
    defaultDispatcher: CoroutineDispatcher
) {

    /**
     * Guards against registering the receiver twice; startObserving sets it and only close clears
     * it.
     */
    private var running = false

    /**
     * With no replay and no buffer, emit waits for the collector of devices, and anything emitted
     * while nobody is subscribed is not delivered, including broadcasts that arrive during the
     * initial sync before emitAll subscribes.
     */
    private val statusFlow =
        MutableSharedFlow<BluetoothDeviceConnectionEvent>()
    /**
     * Each emit starts on the broadcast thread because of UNDISPATCHED and continues on
     * defaultDispatcher only after it suspends.
     */
    private val scope = CoroutineScope(defaultDispatcher)

    /**
     * The connected devices by id (the MAC address): collecting starts observing, reports the
     * headsets connected at that moment, then each broadcast; a disconnect removes the device.
     * Collect it once at a time, and close() before collecting again.
     */
    val devices: Flow<Map<DeviceId, CalbedorDevice>> = flow {
        // The receiver is registered before the snapshot is taken, so live broadcasts can start
        // arriving while the sync is still pending.
        startObserving()
        // Suspends until the headset proxy answers, then emits one connected event per device, so
        // these fold into the map before any live event.
        syncBluetoothDevices(this@BluetoothDevicesObserver)
        emitAll(statusFlow)
    }.runningFold(emptyMap()) { devices, event ->
        val deviceId = DeviceId(event.macAddress)
        // Example: a connected event for AA:BB gives {AA:BB → device}, and a later disconnect
        // removes the entry. A connected event for a known address rebuilds the entry with the
        // current name. A not-connected event for an unknown address leaves the map unchanged.
        if (event.isConnected) {
            devices + (deviceId to CalbedorDevice(deviceId, event.deviceName, emptyList(), emptyList(), emptyList()))
        } else {
            devices - deviceId
        }
    }
    /**
     * Holds the last event per MAC address and is read only by the bond branch to carry the
     * connection state over. Entries are never removed, so a disconnected device stays with
     * isConnected false.
     */
    private val devicesByAddress = mutableMapOf<String, BluetoothDeviceConnectionEvent>()

    /**
     * Non-null exactly while the receiver is registered; close uses it to tell whether observing
     * was started.
     */
    private var receiverThread: Pair<HandlerThread, Handler>? = null

    private val receiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = handleIntent(intent)
        }

    /**
     * Handles one broadcast for the receiver above and for DispatchingReceiver kind 3.
     */
    private fun handleIntent(intent: Intent) {
        // From API 33 the typed overload is used. Older versions cast the untyped extra, which
        // yields null when it isn't a BluetoothDevice.
        val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                BluetoothDevice.EXTRA_DEVICE,
                BluetoothDevice::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>(
                BluetoothDevice.EXTRA_DEVICE
            ) as? BluetoothDevice
        }
        val action = intent.action
        // A broadcast with no action or no device is ignored without logging.
        if (action != null && device != null) {
            val logMessageSuffix =
                "event for device: ${device.name} - ${device.address}"
            val logMessageWithBondState =
                "Bond state is: ${device.bondState}"
            // Read from the device at receipt time for the ACL and headset branches; the bond
            // branch uses the broadcast's extra instead.
            val paired = device.bondState == BluetoothDevice.BOND_BONDED
            when (action) {
                // "android.bluetooth.device.action.ACL_CONNECTED"
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // A missing extra gives -1, which is not TRANSPORT_LE, so the event still
                        // goes out. Before API 33 no transport is read, so LE connections also
                        // produce events.
                        val transport = intent.getIntExtra(
                            BluetoothDevice.EXTRA_TRANSPORT,
                            -1
                        )
                        lensLogger.logTagged(
                            LogType.SDK,
                            LogScope.USER_SCOPE,
                            "AndroidBluetoothDevicesObserver",
                            "Received CONNECTED $logMessageSuffix, transport: $transport"
                        )

                        // Do NOT send status event for LE connections!
                        if (transport == BluetoothDevice.TRANSPORT_LE) return
                    } else {
                        lensLogger.logTagged(
                            LogType.SDK,
                            LogScope.USER_SCOPE,
                            "AndroidBluetoothDevicesObserver",
                            "Received CONNECTED $logMessageSuffix"
                        )
                    }
                    // A null name becomes an empty string.
                    val event = BluetoothDeviceConnectionEvent(
                        // A BluetoothDevice captured at one point may have null name at other point.
                        device.name?.orEmpty() ?: "",
                        device.address,
                        true,
                        paired
                    )
                    // Recorded before emitting so that a later bond change sees this device as
                    // connected.
                    devicesByAddress[device.address] = event
                    // Each launch starts undispatched, so its emit is queued on the flow
                    // in broadcast order on this thread.
                    scope.launch(start = CoroutineStart.UNDISPATCHED) { statusFlow.emit(event) }
                }
                // "android.bluetooth.device.action.ACL_DISCONNECTED"
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val transport = intent.getIntExtra(
                            BluetoothDevice.EXTRA_TRANSPORT,
                            -1
                        )
                        lensLogger.logTagged(
                            LogType.SDK,
                            LogScope.USER_SCOPE,
                            "AndroidBluetoothDevicesObserver",
                            "Received DISCONNECTED $logMessageSuffix, $logMessageWithBondState, transport: $transport"
                        )

                        // See message above in 'ACTION_ACL_CONNECTED' case
                        if (transport == BluetoothDevice.TRANSPORT_LE) return
                    } else {
                        lensLogger.logTagged(
                            LogType.SDK,
                            LogScope.USER_SCOPE,
                            "AndroidBluetoothDevicesObserver",
                            "Received DISCONNECTED $logMessageSuffix, $logMessageWithBondState"
                        )
                    }
                    val event = BluetoothDeviceConnectionEvent(
                        // A BluetoothDevice captured at one point may have null name at other point.
                        device.name?.orEmpty() ?: "",
                        device.address,
                        false,
                        paired
                    )
                    // The disconnected record is kept, so a later bond change reports the device
                    // as not connected.
                    devicesByAddress[device.address] = event
                    scope.launch(start = CoroutineStart.UNDISPATCHED) { statusFlow.emit(event) }
                }
                // "android.bluetooth.device.action.BOND_STATE_CHANGED"
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    // A missing extra gives -1, and BOND_BONDING also counts as not paired; only
                    // BOND_BONDED gives true.
                    val state =
                        intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
                    val pairedNow = state == BluetoothDevice.BOND_BONDED
                    lensLogger.logTagged(
                        LogType.SDK,
                        LogScope.USER_SCOPE,
                        "AndroidBluetoothDevicesObserver",
                        "Received BOND_CHANGE $logMessageSuffix, state: $state"
                    )
                    // Keep the last known connection state of this device.
                    val connected =
                        devicesByAddress[device.address]?.isConnected ?: false
                    // Example: after ACL_CONNECTED, a change to BOND_BONDED emits connected true
                    // and paired true, and the fold replaces the entry. For a device with no
                    // record, connected is false and the map is unchanged.
                    val event = BluetoothDeviceConnectionEvent(
                        // A BluetoothDevice captured at one point may have null name at other point.
                        device.name?.orEmpty() ?: "",
                        device.address,
                        connected,
                        pairedNow
                    )
                    devicesByAddress[device.address] = event
                    scope.launch(start = CoroutineStart.UNDISPATCHED) { statusFlow.emit(event) }
                }
                // "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED"
                BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                    // Missing extras give -1, which matches no state, so the transition is neither
                    // logged nor reported.
                    val state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1)
                    val previousState = intent.getIntExtra(
                        BluetoothHeadset.EXTRA_PREVIOUS_STATE,
                        -1
                    )
                    // Example: going from CONNECTED straight to DISCONNECTED, without
                    // DISCONNECTING in between, is dropped silently.
                    val connected = state == BluetoothHeadset.STATE_CONNECTED
                    // Only completed transitions are reported:
                    // connecting -> connected and disconnecting -> disconnected.
                    if (state == BluetoothHeadset.STATE_CONNECTED && previousState == BluetoothHeadset.STATE_CONNECTING
                        || state == BluetoothHeadset.STATE_DISCONNECTED && previousState == BluetoothHeadset.STATE_DISCONNECTING
                    ) {
                        lensLogger.logTagged(
                            LogType.SDK,
                            LogScope.USER_SCOPE,
                            "AndroidBluetoothDevicesObserver",
                            "Received STATE_CHANGED $logMessageSuffix, State is: $state, Previous state was: $previousState, $logMessageWithBondState"
                        )
                        val event = BluetoothDeviceConnectionEvent(
                            // A BluetoothDevice captured at one point may have null name at other point.
                            device.name?.orEmpty() ?: "",
                            device.address,
                            connected,
                            paired
                        )
                        // Keeps the headset state for the bond branch, the same as the ACL cases
                        // do.
                        devicesByAddress[device.address] = event
                        scope.launch(start = CoroutineStart.UNDISPATCHED) { statusFlow.emit(event) }
                    }
                }
            }
        }
    }

    /**
     * Registers the Bluetooth broadcast receiver on a dedicated handler thread.
     */
    fun startObserving() {
        // A second start only logs and returns, leaving the existing thread and registration in
        // place.
        if (running) {
            lensLogger.logThrowableTagged(
                LogScope.USER_SCOPE,
                LogType.SDK,
                "AndroidBluetoothDevicesObserver",
                "AndroidBluetoothDevicesObserver is already running",
                null
            )
            return
        }
        running = true
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        }
        // onReceive, handleIntent and the start of each emit run on this thread, one broadcast at
        // a time and in arrival order, away from the main thread.
        val handlerThread = HandlerThread("BluetoothDevicesObserver").let {
            it.start()
            it to Handler(it.looper)
        }
        // Stored before registering so that close can find the thread as soon as broadcasts can
        // arrive.
        receiverThread = handlerThread
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                receiver,
                filter,
                null,
                handlerThread.second,
                Context.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(
                receiver,
                filter,
                null,
                handlerThread.second
            )
        }
    }

    /**
     * Stops observing: unregisters the receiver and ends its thread, so startObserving can run
     * again.
     */
    fun close() {
        // Calling close without a start, or a second time, returns here and leaves running
        // unchanged.
        val handlerThread = receiverThread ?: return
        // The receiver is unregistered before the looper quits, so no further broadcast is posted
        // to a stopped thread.
        context.unregisterReceiver(receiver)
        // quitSafely lets messages that are already due finish before the looper stops.
        handlerThread.first.quitSafely()
        receiverThread = null
        running = false
    }

    companion object {
        /**
         * Lets other callers run a broadcast through the same handling without the registered
         * receiver; devicesByAddress is then written from the caller's thread.
         */
        fun handleIntent(observer: BluetoothDevicesObserver, intent: Intent) = observer.handleIntent(intent)
    }
}
