/*
 * Keeps a live map of Bluetooth headsets, opens a transport for each one once Bluetooth is both
 * enabled and permitted, registers that transport with the device SDK, and sends and receives
 * messages over it. Readiness from two flows starts and stops the device-watching jobs. Each
 * device's transport, port and two collector jobs are kept in maps keyed by DeviceId and torn down
 * together in unregisterTransport. Incoming messages are parsed into NornelinMessage2 and fanned
 * out to messagesFlow, to a device-tagged flow that executeRequest uses to match replies, and, for
 * events, to the setting and event flows. updateFirmware marks a device as in DFU, so that a
 * closed transport is reopened rather than dropped.
 */
package app.calbedor

import androidx.lifecycle.TransportRegistrar
import app.bluetooth4.BluetoothDevicesObserver
import app.bluetooth3.BluetoothStateProvider
import com.jalbebex.miriza.dsdk.model.nornelinMessageTypeOf
import com.jalbebex.miriza.nornelin.NornelinTypes
import com.jalbebex.miriza.dsdk.exception.RawCommandImplementationMissingException
import com.jalbebex.miriza.dsdk.exception.TransportNotFoundException
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.pdp.protocol.MessageType as SettingMessageType
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.DfuImageEntry
import dfumodel.DfuProgress
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import com.poly.devicesdk.Message
import com.poly.devicesdk.ReturnCode
import com.poly.devicesdk.ConnectionStatus
import com.poly.devicesdk.SessionStatusCode
import com.poly.devicesdk.TransportStatus
import commands.DeckardCommand
import app.factory.ConfigHolder as AppConfig
import transport.bluetooth.BluetoothConnection
import app.model.NornelinItem as NornelinValue
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.settings.GlobalSettingId
import app.model.CalbedorDevice
import app.model.BluetoothCommandId
import app.model.NornelinMessage2
import app.model.PortStatusEvent
import app.model.DeviceEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import payload.PayloadTypes
import app.bluetooth3.BluetoothPermissionObserver
import rawcommand.RawCommandRegistry
import routing.BladerunnerRoute
import ma.BarsControllerHolder as SettingsHolder
import subscriptions.SettingSubscription
import transport.TransportFactory
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The dispatcher parameter is used only for the readiness collector in init. scopeDispatcher backs
 * coroutinesScope and the withContext calls in openSession and executeRequest.
 */
internal class DsdkCalbedorClient(
    val lensLogger: LogDispatcher,
    private val bluetoothDevicesObserver: BluetoothDevicesObserver,
    private val transportRegistrar: TransportRegistrar,
    private val transportFactory: TransportFactory,
    private val rawCommandRegistry: RawCommandRegistry,
    private val bluetoothStateProvider: BluetoothStateProvider,
    private val bluetoothPermissionObserver: BluetoothPermissionObserver,
    private val settingsHolder: SettingsHolder,
    dispatcher: CoroutineDispatcher,
    private val scopeDispatcher: CoroutineDispatcher,
    config: AppConfig,
) : SessionCommands, SettingsSource {

    /**
     * Set by updateFirmware before the SDK starts the update, and cleared by awaitClose when that
     * flow ends. While it is non-null, the devices collector keeps that device's transport, and
     * any transport whose isOpen turns false is reconnected.
     */
    private var sessionDeviceState: DeviceInDfu? = null
    /**
     * Assigned each time readiness turns true; cancelled in stopWork.
     */
    private var bluetoothJob: Job? = null
    private var devicesJob: Job? = null
    /**
     * A single SDK instance is shared by all transports; applicationInit in init runs before any
     * transport is registered with it.
     */
    private val deviceSdk = DeviceSdk()
    /**
     * Written in three places: the observer collector replaces the whole map, unregisterTransport
     * removes one key, and handleSessionStatus fills in supported ids.
     */
    private val devicesStateMutable: MutableStateFlow<Map<DeviceId, CalbedorDevice>> = MutableStateFlow(emptyMap())
    val devicesFlow: StateFlow<Map<DeviceId, CalbedorDevice>> = devicesStateMutable
    /**
     * No replay and no buffer: a message emitted while nobody collects is lost, and emit suspends
     * the transport's receive loop until every current subscriber has taken it.
     */
    private val messagesStateMutable: MutableSharedFlow<NornelinMessage2> = MutableSharedFlow()
    val messagesFlow: SharedFlow<NornelinMessage2> = messagesStateMutable
    /**
     * Tags each parsed message with the device it came from, so executeRequest can match a reply
     * by device as well as by id.
     */
    private val deviceMessagesMutable: MutableSharedFlow<Pair<DeviceId, NornelinMessage2>> = MutableSharedFlow()
    /**
     * Gets a closed-then-open pair each time a transport reports open; see emitConnectionState.
     */
    private val connectionStateFlowMutable: MutableSharedFlow<PortStatusEvent> = MutableSharedFlow()
    val connectionStateFlow: SharedFlow<PortStatusEvent> = connectionStateFlowMutable
    /**
     * The presence of a key is what devicesJob checks before connecting, and what resolveRoute and
     * handleSessionStatus search. connect adds the entry before the transport is opened.
     */
    private val connectedTransports = ConcurrentHashMap<DeviceId, BluetoothConnection>()
    /**
     * Receive-loop jobs, one per device; cancelled and removed in unregisterTransport.
     */
    private val connectionObserverJobs = ConcurrentHashMap<DeviceId, Job>()
    /**
     * isOpen-collector jobs, one per device; cancelled and removed together with the receive loop.
     */
    private val connectionStateDispatcherJobs = ConcurrentHashMap<DeviceId, Job>()
    /**
     * Fed by received events and by raw command responses; createSettingFlow filters it per
     * subscription.
     */
    private val settingUpdatesMutable: MutableSharedFlow<NornelinMessage2> = MutableSharedFlow()
    private val rawMessagesMutable: MutableSharedFlow<NornelinMessage2> = MutableSharedFlow()
    /**
     * Event messages with their source device and the address taken from their route; consumed by
     * createFlow.
     */
    private val eventsMutable: MutableSharedFlow<Triple<DeviceId, CalbedorAddress, NornelinMessage2>> = MutableSharedFlow()
    val coroutinesScope = CoroutineScope(scopeDispatcher)
    /**
     * Held by executeRequest across both send and wait, so only one command is in flight at a time
     * across all devices, each for up to COMMAND_TIMEOUT.
     */
    private val mutex = Mutex()
    /**
     * Starts false and becomes true only when Bluetooth is enabled and permissions are granted;
     * openSession waits on it.
     */
    private val bluetoothReadinessFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val bluetoothReady: StateFlow<Boolean> get() = bluetoothReadinessFlow

    init {
        lensLogger.logTagged(LogType.SDK, LogScope.DEV_SCOPE, "DsdkCalbedorClient", "Init Dsdk Calbedor client")
        // Of the device SDK's callbacks the session statuses are taken: they bring what each
        // headset supports; the availability reports and decoded messages are logged. Messages
        // come in through the transports.
        deviceSdk.applicationInit(
            AvailabilityStatusListener(this),
            object : DeviceSdk.ApplicationPortAvailability { override fun invoke(psm: Byte, available: Boolean) {} },
            object : DeviceSdk.ApplicationRxMessage { override fun invoke(message: Message) {} },
            SessionStatusListener(this),
            object : DeviceSdk.ApplicationConnectedDeviceStatus { override fun invoke(serial: ByteArray, connectionStatus: ConnectionStatus) {} },
            LogDecodedPacketListener(this)
        )
        // combine emits only after both sources have emitted at least once, so readiness stays
        // false until then.
        coroutinesScope.launch(dispatcher) {
            combine(bluetoothStateProvider.enabledFlow, bluetoothPermissionObserver.permissionsGranted) { enabled, granted ->
                enabled && granted
            }.collect { ready ->
                bluetoothReadinessFlow.value = ready
            }
        }
        // StateFlow drops repeated equal values, so this collector sees alternating true and
        // false. Each true starts the two device collectors, and each false tears everything down.
        coroutinesScope.launch {
            bluetoothReadinessFlow.collect { ready ->
                if (ready) {
                    // Mirrors the observer's device map into devicesStateMutable, dropping the
                    // transports of devices that vanished.
                    bluetoothJob = coroutinesScope.launch {
                        bluetoothDevicesObserver.devices.collect { devices ->
                            // A headset that disconnected gives up its transport, so that it connects anew when it
                            // comes back; one in a DFU keeps it for the reconnect (ConnectionEventCollector kind 1).
                            (devicesStateMutable.value.keys - devices.keys).filter { it != sessionDeviceState?.deviceId }.forEach { unregisterTransport(it) }
                            // Replaces every entry with the observer's values, so supported ids
                            // written earlier by handleSessionStatus are replaced by whatever the
                            // observer's devices carry.
                            devicesStateMutable.value = devices
                        }
                    }
                    // For each map emission, connects every device that has no transport entry.
                    // Example: the map holds A and B, and only A has a transport, so connect(B)
                    // runs. If B fails, unregisterTransport also removes B from the map, so B is
                    // retried only when the observer reports it again.
                    devicesJob = coroutinesScope.launch {
                        devicesFlow.collect { devices ->
                            devices.filterKeys { !connectedTransports.containsKey(it) }.forEach { (deviceId, device) ->
                                connect(deviceId, device.deviceName)
                            }
                        }
                    }
                } else {
                    // Cancels the collectors, closes the observer and unregisters every transport.
                    stopWork()
                }
            }
        }
    }

    /**
     * Takes a port from the registrar, builds the transport for it and opens it. On success it
     * starts the receive loop and the isOpen collector, then registers with the SDK. If
     * acquirePort fails, only a log entry is written and no state changes.
     */
    suspend fun connect(device: DeviceId, deviceName: String?) {
        transportRegistrar.acquirePort().onSuccess { port: Int ->
            lensLogger.logTagged(LogType.SDK, LogScope.USER_SCOPE, "DsdkCalbedorClient", "Registering and opening transport for: $device")
            val deviceSdkTransport = transportFactory.create(device, port, deviceName)
            // Stored before the transport is opened; on an open failure, unregisterTransport
            // removes it again and releases the port.
            connectedTransports[device] = deviceSdkTransport
            lensLogger.logTagged(LogType.SDK, LogScope.USER_SCOPE, "DsdkCalbedorClient", "Transport registered for: $device, port $port")
            val result = deviceSdkTransport.connect()
            if (result.isFailure) {
                lensLogger.logThrowableTagged(LogScope.USER_SCOPE, LogType.SDK, "DsdkCalbedorClient", "Opening transport failed", result.exceptionOrNull())
                unregisterTransport(device)
            } else {
                lensLogger.logTagged(LogType.SDK, LogScope.USER_SCOPE, "DsdkCalbedorClient", "Transport opened for: $device, port $port")
                // Keyed by the transport's own deviceId, the same key unregisterTransport uses to
                // cancel the job.
                connectionObserverJobs[deviceSdkTransport.deviceId] = coroutinesScope.launch {
                    // Messages that parseMessage rejects are dropped without a log entry. Each
                    // accepted message reaches messagesFlow first, then the device-tagged flow,
                    // and only then the event flows.
                    deviceSdkTransport.receivedMessages.collect { message ->
                        parseMessage(message).onSuccess {
                            messagesStateMutable.emit(it)
                            deviceMessagesMutable.emit(deviceSdkTransport.deviceId to it)
                            // An event is the headset's own report of a setting: it goes to that
                            // setting's subscribers and to the event flows. The message's address is
                            // its route (the port, then the address, zero-padded).
                            if (it.messageType == NornelinMessageType.EVENT_OCCURRED) {
                                settingUpdatesMutable.emit(it)
                                // With no address, the fallback one-byte array becomes an empty
                                // CalbedorAddress once the first byte is dropped. Example: route
                                // [port, 0x03, 0x00, 0x00] gives the address [0x03].
                                val route = message.calbedorMessage?.address ?: ByteArray(1)
                                eventsMutable.emit(Triple(deviceSdkTransport.deviceId, CalbedorAddress(route.drop(1).dropLastWhile { byte -> byte == 0.toByte() }.toByteArray()), it))
                            }
                        }
                    }
                }
                // Each true from isOpen reports the port as closed and then open. A false only
                // acts while a firmware update is running, for any device, not only this one.
                connectionStateDispatcherJobs[deviceSdkTransport.deviceId] = coroutinesScope.launch {
                    deviceSdkTransport.isOpen.collect { isOpen ->
                        if (isOpen) {
                            emitConnectionState(deviceSdkTransport.deviceId, deviceSdkTransport.port)
                        } else if (sessionDeviceState != null) {
                            reconnectTransportInDfu(deviceSdkTransport)
                        }
                    }
                }
                // Registration comes last, so the receive loop is already collecting when the SDK
                // starts sending over this transport.
                registerTransportWithDsdk(deviceSdkTransport)
            }
        }.onFailure { throwable: Throwable ->
            lensLogger.logThrowable(LogScope.USER_SCOPE, LogType.SDK, "Transport registration failed for $device", throwable)
        }
    }

    /**
     * Reopens the same connection object on the same port, so the port and the collector jobs stay
     * in place. Success registers it with the SDK again; failure tears the device down fully.
     */
    suspend fun reconnectTransportInDfu(deviceSdkTransport: BluetoothConnection) {
        val result = deviceSdkTransport.connect()
        lensLogger.logTagged(LogType.SDK, LogScope.DEV_SCOPE, "DsdkCalbedorClient", "Reconnecting transport in DFU: ${deviceSdkTransport.deviceId} ${deviceSdkTransport.port}. Result: $result")
        if (result.isFailure) {
            lensLogger.logThrowableTagged(LogScope.DEV_SCOPE, LogType.SDK, "DsdkCalbedorClient", "Reconnecting transport in DFU failed", result.exceptionOrNull())
            unregisterTransport(deviceSdkTransport.deviceId)
        } else {
            registerTransportWithDsdk(deviceSdkTransport)
        }
    }

    /**
     * Rebuilds the device's transport from scratch with a fresh port.
     */
    suspend fun reconnectDeviceAfterDfu(deviceId: DeviceId) {
        lensLogger.logTagged(LogType.SDK, LogScope.USER_SCOPE, "DsdkCalbedorClient", "Reconnecting device after DFU: $deviceId")
        // Read before unregisterTransport, because that call removes the device from the map and
        // the name would then be null.
        val deviceName = devicesFlow.value[deviceId]?.deviceName
        unregisterTransport(deviceId)
        try {
            // The timeout covers the whole of connect, including port acquisition and opening. On
            // expiry, whatever connect had registered is torn down.
            withTimeout(RECONNECT_AFTER_DFU_TIMEOUT) {
                connect(deviceId, deviceName)
            }
        } catch (_: TimeoutCancellationException) {
            lensLogger.logTagged(LogType.SDK, LogScope.USER_SCOPE, "DsdkCalbedorClient", "Failed to reconnect device after DFU: $deviceId")
            unregisterTransport(deviceId)
        }
    }

    // Reports the port as closed and then as open again
    suspend fun emitConnectionState(device: DeviceId, port: Int) {
        // The closed event comes first, so listeners reset any per-port state before the port
        // counts as open.
        connectionStateFlowMutable.emit(PortStatusEvent(device, port, false))
        connectionStateFlowMutable.emit(PortStatusEvent(device, port, true))
    }

    /**
     * Cancelled jobs are not cleared; the next true readiness replaces them. Unregistering while
     * iterating is allowed, because ConcurrentHashMap iterators tolerate concurrent removal.
     */
    suspend fun stopWork() {
        lensLogger.logTagged(LogType.SDK, LogScope.USER_SCOPE, "DsdkCalbedorClient", "Stopping work with Bluetooth")
        bluetoothJob?.cancel()
        devicesJob?.cancel()
        bluetoothDevicesObserver.close()
        for (entry: Map.Entry<DeviceId, BluetoothConnection> in connectedTransports.entries) {
            unregisterTransport(entry.key)
        }
    }

    /**
     * The transport is removed from the map first, so a second call for the same device finds
     * nothing and skips the teardown. The device is always dropped from devicesStateMutable, even
     * when it had no transport.
     */
    suspend fun unregisterTransport(deviceId: DeviceId) {
        val item = connectedTransports.remove(deviceId)
        if (item != null) {
            val port = item.port
            lensLogger.logThrowableTagged(LogScope.USER_SCOPE, LogType.SDK, "DsdkCalbedorClient", "Unregistering and closing transport for: $deviceId, port: $port", null)
            val portByte = port.toByte()
            // Teardown order: close the SDK session on the port's route, mark the transport
            // disconnected, unregister it from the SDK, release the port, stop both collectors,
            // and finally close the Bluetooth connection.
            deviceSdk.closeSession(BladerunnerRoute.of(portByte.toInt()).bytes)
            deviceSdk.setTransportConnectionStatus(portByte, TransportStatus.DISCONNECTED)
            deviceSdk.unregisterTransport(portByte)
            transportRegistrar.releasePort(port)
            connectionObserverJobs.remove(item.deviceId)?.cancel()
            connectionStateDispatcherJobs.remove(item.deviceId)?.cancel()
            item.closeConnection()
        }
        devicesStateMutable.value = devicesStateMutable.value - deviceId
    }

    /**
     * Resolves the device's port, waits up to CONNECTION_TIMEOUT for readiness, then opens an
     * initiator session. A timeout, or any ReturnCode other than NONE, comes back as a failed
     * Result, because mapCatching catches the exceptions.
     */
    suspend fun openSession(deviceId: DeviceId, route: BladerunnerRoute): Result<Unit> = withContext(scopeDispatcher) {
        resolveRoute(route, deviceId).mapCatching { resolvedRoute ->
            withTimeout(CONNECTION_TIMEOUT) {
                bluetoothReadinessFlow.first { it }
            }
            val code = deviceSdk.openInitiatorSession(resolvedRoute.bytes)
            check(code == ReturnCode.NONE) { "Opening session failed: $code" }
        }
    }

    @OptIn(ExperimentalStdlibApi::class, ExperimentalUnsignedTypes::class)
    override fun parseMessage(message: Message): Result<NornelinMessage2> {
        val nornelinId = message.nornelinMessage?.id?.toInt()
        val nornelinMessageType = message.nornelinMessage?.messageType?.let { nornelinMessageTypeOf(it) }
        val messageBody = message.calbedorMessage?.type1message?.messageBody
        val body = if (messageBody != null) {
            val data = messageBody.copyOf()
            if (data.size < 2) {
                Result.failure(IllegalArgumentException("NornelinId data not found in: ${data.toHexString()}"))
            } else {
                Result.success(data.copyOfRange(2, data.size))
            }.getOrNull()
        } else {
            null
        }
        if (nornelinMessageType == null || body == null || nornelinId == null) {
            return Result.failure(IllegalArgumentException("Couldn't parse message: ${message.nornelinMessage} | ${message.calbedorMessage}"))
        }
        // An empty remaining body is a successful message with no values.
        val result: Result<List<NornelinValue>> = run parse@{
            if (body.isEmpty()) {
                return@parse Result.success(emptyList())
            }
            // The when has no else, so the compiler requires a branch for every
            // NornelinMessageType.
            val messageType = when (nornelinMessageType) {
                NornelinMessageType.GET_SETTING_VALUE -> SettingMessageType.SETTINGS_REQUEST_TYPE
                NornelinMessageType.SETTING_RESULT_SUCCESS -> SettingMessageType.SETTING_RESULT_SUCCESS_TYPE
                NornelinMessageType.SETTING_RESULT_EXCEPTION -> SettingMessageType.SETTING_RESULT_EXCEPTION_TYPE
                NornelinMessageType.PERFORM_COMMAND -> SettingMessageType.PERFORM_COMMAND_TYPE
                NornelinMessageType.PERFORM_COMMAND_SUCCESS -> SettingMessageType.PERFORM_COMMAND_RESULT_SUCCESS_TYPE
                NornelinMessageType.PERFORM_COMMAND_EXCEPTION -> SettingMessageType.PERFORM_COMMAND_RESULT_EXCEPTION_TYPE
                NornelinMessageType.EVENT_OCCURRED -> SettingMessageType.EVENT_TYPE
            }

            // Payload types come from the first setting whose descriptor for this message type has
            // this id, taken from that descriptor's first possible value. Base plus custom
            // settings are searched when custom settings exist; otherwise the defaults are
            // searched.
            val definitions = settingsHolder.definitions
            // Command success results get no payload types, so their values list is empty except
            // in the rename case below.
            val payloadTypes = if (messageType != SettingMessageType.PERFORM_COMMAND_RESULT_SUCCESS_TYPE) {
                val settings = if (definitions.customSettings.isNotEmpty()) {
                    definitions.baseSettings + definitions.customSettings
                } else {
                    definitions.defaultSettings
                }
                // Picks the descriptor per message type: get for requests, set for commands,
                // getResponse for results, exception for both exception kinds, and event for the
                // rest.
                val settingItem = settings.map { setting ->
                    when (messageType) {
                        SettingMessageType.SETTINGS_REQUEST_TYPE -> setting.get
                        SettingMessageType.PERFORM_COMMAND_TYPE -> setting.set
                        SettingMessageType.SETTING_RESULT_SUCCESS_TYPE -> setting.getResponse
                        SettingMessageType.SETTING_RESULT_EXCEPTION_TYPE -> setting.exception
                        SettingMessageType.PERFORM_COMMAND_RESULT_EXCEPTION_TYPE -> setting.exception
                        else -> setting.event
                    }
                }.firstOrNull { item ->
                    item != null && item.nornelin == nornelinId
                }
                if (settingItem == null) {
                    PayloadTypes()
                } else {
                    PayloadTypes(settingItem.possibleValues?.firstOrNull()?.payload?.map { payload ->
                        payload.type
                    }?.toMutableList() ?: ArrayList())
                }
            } else {
                PayloadTypes()
            }
            var goalTypes = payloadTypes.types
            // With no payload types found, nornelinId 1071 is decoded as a single byte array
            // instead of an empty value list.
            if (goalTypes.isEmpty() && nornelinId == GlobalSettingId.RENAME_DEVICE_COMMAND) goalTypes = arrayListOf("BYTE_ARRAY")

            // Exception messages carry two more leading bytes before their values; with fewer than
            // two bytes the whole parse fails.
            val data = if (nornelinMessageType == NornelinMessageType.PERFORM_COMMAND_EXCEPTION || nornelinMessageType == NornelinMessageType.SETTING_RESULT_EXCEPTION) {
                if (body.size < 2) return@parse Result.failure(IllegalArgumentException("Expected exception data, but nothing found: ${body.toHexString()}"))

                body.copyOfRange(2, body.size)
            } else {
                body
            }

            // offset walks data left to right, one value per type name; -1 marks a value that did
            // not fit.
            val parsed = ArrayList<NornelinValue>()
            var offset = 0
            for (typeName in goalTypes) {
                if (typeName != "BYTE_ARRAY" && typeName != "SHORT_ARRAY" && typeName != "PAYLOAD") {
                    // A fixed-width value is read big-endian over its type's width. Example: width
                    // 2 and bytes 0x01 0x2C give 300. For BOOLEAN, only 1 counts as true.
                    var size = NornelinTypes.valueOf(typeName).type
                    // When the value runs past the end, offset becomes -1, which clears every
                    // value parsed so far.
                    if (offset + size > data.size) {
                        offset = -1
                    } else {
                        var number = 0
                        while (size > 0) {
                            number = number shl 8 or (data[offset].toInt() and 0xff)
                            offset++
                            size--
                        }
                        parsed.add(NornelinValue(NornelinTypes.valueOf(typeName), if (typeName.equals("BOOLEAN", ignoreCase = true)) number == 1 else number, null))
                    }
                } else {
                    // Array values start with a two byte element count
                    val dataStart = offset + 2
                    var nextOffset = -1
                    if (dataStart <= data.size) {
                        // The count is big-endian. Example: data [0x00, 0x03, a, b, c] as
                        // BYTE_ARRAY gives the count 3, the bytes a, b and c, and a next offset of
                        // 5.
                        val count = ((data[offset].toInt() and 0xff) shl 8) or (data[offset + 1].toInt() and 0xff)
                        val nornelinType = NornelinTypes.valueOf(typeName)
                        // The elements must fit within data, or the next offset stays -1.
                        if (nornelinType.type * count + dataStart <= data.size) {
                            if (nornelinType != NornelinTypes.BYTE_ARRAY) {
                                if (nornelinType == NornelinTypes.SHORT_ARRAY) {
                                    val shorts = ShortArray(count)
                                    for (index in 0 until count * 2) {
                                        val shortIndex = index / 2
                                        // Each short is built from two bytes, high byte first.
                                        // Example: 0x01 0x02 give 0x0102.
                                        shorts[shortIndex] = (shorts[shortIndex].toInt() shl 8 or (data[dataStart + index].toInt() and 0xff)).toShort()
                                    }
                                    parsed.add(NornelinValue(nornelinType, shorts, null))
                                } else if (nornelinType == NornelinTypes.PAYLOAD) {
                                    // The value holds all of data, including the count and
                                    // anything before it, not only the counted part.
                                    parsed.add(NornelinValue(nornelinType, data, null))
                                }
                                // The next value starts after count elements of the type's width.
                                nextOffset = dataStart + nornelinType.type * count
                            } else if (dataStart + count <= data.size) {
                                val bytes = ByteArray(count)
                                data.copyInto(bytes, 0, dataStart, dataStart + count)
                                parsed.add(NornelinValue(nornelinType, bytes, null))
                                nextOffset = dataStart + count
                            }
                        }
                    }
                    offset = nextOffset
                }
                // On any overflow, parsing stops and the values list is empty, yet the result is
                // still a success.
                if (offset == -1) {
                    parsed.clear()
                    break
                }
            }

            // Truncated or mismatched data therefore yields a message with no values rather than a
            // failure.
            Result.success(parsed.toList())
        }
        // Values are null only when the exception-data check returned a failure.
        val values = result.getOrNull()
        if (values == null) {
            val error = result.exceptionOrNull()
                ?: IllegalArgumentException("Failed parsing body for nornelinId: $nornelinId, $nornelinMessageType, body: ${body.toHexString()}")
            return Result.failure(error)
        }
        return Result.success(NornelinMessage2(nornelinId, nornelinMessageType, values))
    }

    /**
     * Only messages whose nornelinId matches the subscription are passed on.
     */
    fun createSettingFlow(subscription: SettingSubscription): Flow<NornelinMessage2> =
        settingUpdatesMutable.filter { message ->
            message.nornelinId == subscription.nornelinId
        }

    /**
     * The events that the handler reads (its message id, message type EVENT_OCCURRED) from every
     * connected device, as the handler's models with the device and address they came from; an
     * event the handler can't read is left out.
     */
    fun createFlow(handler: DeckardCommand): Flow<DeviceEvent> =
        eventsMutable.filter { (_, _, message) -> message.nornelinId == handler.nornelinId && message.messageType == handler.messageType }
            .mapNotNull { (deviceId, address, message) -> runCatching { handler.decode(message.data) }.getOrNull()?.let { DeviceEvent(deviceId, address, it) } }

    /**
     * Connects the SDK's outgoing messages to this transport's port. A null message is ignored,
     * and msgLen is not used.
     */
    suspend fun registerTransportWithDsdk(deviceSdkTransport: BluetoothConnection) {
        val transportResult = deviceSdk.registerTransport(deviceSdkTransport.port.toByte(), object : DeviceSdk.TransportTxMessage {
            override fun invoke(msgLen: Byte, msg: ByteArray?) {
                // The first byte of each SDK message is removed before the rest goes out over
                // Bluetooth.
                deviceSdkTransport.send(withoutFirstByte(msg ?: return))
            }
        })
        // A rejected registration tears the device down fully; an accepted one marks the port as
        // connected in the SDK.
        if (transportResult != ReturnCode.NONE) {
            lensLogger.logThrowableTagged(LogScope.DEV_SCOPE, LogType.SDK, "DsdkCalbedorClient", "Registering transport to DSDK failed: $transportResult", null)
            unregisterTransport(deviceSdkTransport.deviceId)
        } else {
            deviceSdk.setTransportConnectionStatus(deviceSdkTransport.port.toByte(), TransportStatus.CONNECTED)
        }
    }

    // The route's port is a placeholder: executeRequest puts in the port of the device's transport.
    override suspend fun connect(deviceId: DeviceId, deviceAddress: CalbedorAddress, handler: DeckardCommand, request: Any?): Result<Any?> =
        executeCommand(deviceId, BladerunnerRoute(0, deviceAddress), handler, request)

    /**
     * Resolves the device's port, or ends the flow with TransportNotFoundException. It records the
     * DFU state and starts the SDK update, whose three callbacks feed this flow.
     */
    override fun updateFirmware(deviceId: DeviceId, deviceAddress: CalbedorAddress, rules: ByteArray, images: List<DfuImageEntry>): Flow<DfuProgress> = callbackFlow {
        val route = resolveRoute(BladerunnerRoute(0, deviceAddress), deviceId).getOrThrow()
        sessionDeviceState = DeviceInDfu(deviceId, route.port)
        val code = deviceSdk.dfu(route.bytes, rules, images,
            object : DeviceSdk.ApplicationProgressCb {
                override fun invoke(address: String, keyValue: ByteArray, currentProgress: Int, totalToProcess: Int) {
                    // The percentage uses integer division. Example: 3 of 8 gives 37. A total of
                    // zero or less reports 0.
                    trySend(DfuProgress(if (totalToProcess > 0) currentProgress * 100 / totalToProcess else 0, false))
                }
            },
            object : DeviceSdk.ApplicationProgressCompleteCb {
                override fun invoke(address: String, keyValue: ByteArray, payload: ByteArray?) {
                    // Completion sends 100 with the payload and ends the flow normally. An error
                    // callback, or a non-NONE start code, ends it with IllegalStateException.
                    trySend(DfuProgress(100, true, payload))
                    close()
                }
            },
            object : DeviceSdk.ApplicationProgressErrorCb {
                override fun invoke(address: String, keyValue: ByteArray, errorCode: Int) {
                    close(IllegalStateException("Firmware update of $deviceId failed: $errorCode"))
                }
            })
        if (code != ReturnCode.NONE) close(IllegalStateException("Firmware update of $deviceId not started: $code"))
        // Runs on every way the flow ends, including the collector cancelling, so the DFU state
        // never outlives the flow.
        awaitClose { sessionDeviceState = null }
    }.buffer(Channel.UNLIMITED)

    /**
     * The command encodes the value into the payload and decodes the reply's data into the result.
     */
    suspend fun executeCommand(deviceId: DeviceId, route: BladerunnerRoute, command: DeckardCommand, value: Any?): Result<Any?> =
        executeRequest(
            deviceId,
            route,
            command.nornelinId,
            command.messageType,
            { command.encode(value) },
            { response -> command.decode(response.data) }
        )

    /**
     * Sends one message to the device's resolved route and waits for its reply. Any exception from
     * encoding, sending, timing out or decoding comes back as a failed Result.
     */
    suspend fun executeRequest(
        deviceId: DeviceId,
        route: BladerunnerRoute,
        nornelinId: Int,
        messageType: NornelinMessageType,
        buildPayload: (BladerunnerRoute) -> ByteArray,
        handleResponse: (NornelinMessage2) -> Any?,
    ): Result<Any?> = withContext(scopeDispatcher) {
        resolveRoute(route, deviceId).mapCatching { resolvedRoute ->
            mutex.withLock {
                withTimeout(COMMAND_TIMEOUT) {
                    // Subscribing before sending means a reply that arrives right after the send
                    // is not missed. The first message from this device with the same id is taken
                    // as the reply, whatever its message type.
                    val response = deviceMessagesMutable
                        .onSubscription {
                            deviceSdk.sendNornelinMessage(resolvedRoute.bytes, nornelinId, messageType, buildPayload(resolvedRoute))
                        }
                        .first { (id, message) -> id == deviceId && message.nornelinId == nornelinId }
                        .second
                    // handleResponse runs inside the mutex and the timeout, so slow decoding holds
                    // up other commands.
                    handleResponse(response)
                }
            }
        }
    }

    /**
     * Looks up the registered implementation for the message's id and type, then sends its encoded
     * data. With no match, it fails without sending anything.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun executeRawCommand(deviceId: DeviceId, route: BladerunnerRoute, message: NornelinMessage2): Result<Any?> {
        val implementation = rawCommandRegistry.implementations.firstOrNull { command ->
            command.nornelinId == message.nornelinId && command.messageType == message.messageType
        } ?: return Result.failure(
            RawCommandImplementationMissingException("Raw nornelin command implementation for nornelinId: ${message.nornelinId.toHexString()} is missing")
        )
        return executeRequest(
            deviceId,
            route,
            implementation.nornelinId,
            implementation.messageType,
            { implementation.encode(message.data) },
            { response ->
                coroutinesScope.launch { settingUpdatesMutable.emit(response) }
                response
            }
        )
    }

    /**
     * A session opened to a headset on one of the client's transports: the command, setting and
     * event ids it reports as supported go onto its device.
     */
    fun handleSessionStatus(address: ByteArray, sessionStatusCode: SessionStatusCode, supportedCommands: UShortArray?, supportedSettings: UShortArray?, supportedEvents: UShortArray?) {
        // Only successful sessions update the device.
        if (sessionStatusCode != SessionStatusCode.SUCCESS) return
        // The session address is matched against each transport's route bytes; a session on an
        // unknown port is ignored.
        val deviceId = connectedTransports.values.firstOrNull { BladerunnerRoute.of(it.port).bytes.contentEquals(address) }?.deviceId ?: return
        // A null id array becomes an empty list.
        val ids = { values: UShortArray? -> values?.map { BluetoothCommandId(it.toInt()) } ?: emptyList() }
        // update applies the change atomically; a device missing from the map leaves the map
        // unchanged.
        devicesStateMutable.update { devices ->
            devices[deviceId]?.let { devices + (deviceId to it.copy(supportedCommands = ids(supportedCommands), supportedSettings = ids(supportedSettings), supportedEvents = ids(supportedEvents))) } ?: devices
        }
    }

    /**
     * Keeps the route's address and replaces its port with that of the first transport for the
     * device. Without a transport it fails, which every send path reports as its result.
     */
    fun resolveRoute(route: BladerunnerRoute, deviceId: DeviceId): Result<BladerunnerRoute> {
        val transport = connectedTransports.values.firstOrNull { it.deviceId == deviceId }
            ?: return Result.failure(TransportNotFoundException("Transport for $deviceId $route doesn't exist"))
        return Result.success(route.copy(port = transport.port.toByte()))
    }

    companion object {
        /**
         * Limit for executeRequest, covering both the send and the wait for the reply while the
         * mutex is held.
         */
        val COMMAND_TIMEOUT = 15L.toDuration(DurationUnit.SECONDS)
        /**
         * How long openSession waits for Bluetooth readiness.
         */
        val CONNECTION_TIMEOUT = 5L.toDuration(DurationUnit.SECONDS)
        /**
         * Limit for the whole connect in reconnectDeviceAfterDfu.
         */
        val RECONNECT_AFTER_DFU_TIMEOUT = 10L.toDuration(DurationUnit.SECONDS)

        /**
         * An empty or one-byte input gives an empty array, because the range 1..lastIndex is then
         * empty.
         */
        fun withoutFirstByte(bytes: ByteArray): ByteArray = bytes.sliceArray(1..bytes.lastIndex)
    }
}
