/*
 * Connects the phone to an Azure IoT Hub as a device and sends its telemetry as JSON cloud
 * messages. createClient registers the device through the factory, opens a DeviceClient, passes
 * incoming hub messages to changes, and sends the phone's device info and online status.
 * sendStatusAndClose sends an offline status, waits until outstanding sends reach zero, then
 * closes the client. Outgoing messages go through sendCloudMessage to publishMessage, which queues
 * a message in pendingMessages when sendSafe is set and there is no client or the send throws
 * IllegalStateException. The queue is flushed whenever the process returns to the foreground, and
 * createClient and sendStatusAndClose are serialized by one mutex.
 */
package device.settings

import cloud.CloudManager
import com.google.gson.Gson
import com.microsoft.azure.sdk.iot.device.exceptions.IotHubClientException
import com.microsoft.azure.sdk.iot.device.transport.TransportException
import com.jalbebex.miriza.cloud.data.DeviceRegistered
import com.jalbebex.miriza.cloud.iot.data.CloudMessage
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoConnection
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoState
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoStateEntity
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoStateEventData
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoUpdate
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoUpdateEventData
import com.jalbebex.miriza.cloud.iot.data.DeviceProtocol
import com.jalbebex.miriza.cloud.iot.data.DeviceStatePayload
import com.jalbebex.miriza.cloud.iot.data.DeviceStateValue
import com.jalbebex.miriza.cloud.iot.data.DeviceStatus
import com.jalbebex.miriza.cloud.iot.data.DeviceStatusEventData
import com.jalbebex.miriza.cloud.iot.data.DeviceStatusPayload
import com.jalbebex.miriza.cloud.iot.data.DeviceStatusValue
import com.jalbebex.miriza.cloud.iot.data.DeviceUpdatePayload
import com.jalbebex.miriza.cloud.iot.data.DeviceUpdateValue
import com.jalbebex.miriza.cloud.iot.data.EntityType
import com.jalbebex.miriza.cloud.iot.data.NetworkInfo
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.cloud.iot.data.PrimaryDeviceInfo
import com.jalbebex.miriza.cloud.iot.data.Stats
import com.jalbebex.miriza.logger.CloudNotCriticalError
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import iot.ClientFactory
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver
import logging.LogDispatcher as LensLogger
import com.microsoft.azure.sdk.iot.device.DeviceClient
import com.microsoft.azure.sdk.iot.device.Message
import com.microsoft.azure.sdk.iot.device.twin.TwinCollection
import com.microsoft.azure.sdk.iot.device.IotHubMessageResult
import io.reactivex.rxjava3.subjects.PublishSubject
import state.StateHolder

/**
 * deviceRegistration and cloudManager are constructor parameters only and are not stored as
 * fields.
 */
class IotClient(
    private val lensLogger: LensLogger,
    private val phoneData: PhoneData,
    private val clientFactory: ClientFactory,
    deviceRegistration: CloudManager,
    cloudManager: CloudManager,
    private val appCoroutineScope: CoroutineScope,
    private val processLifecycleObserver: ProcessLifecycleObserver,
) {

    private val stateHolder = StateHolder()

    /** The logger and the scope under the names CommandResults, CloudMessageFunction and DeviceStateSync read. */
    val logger: LensLogger get() = lensLogger

    /**
     * Exposes the injected application scope so other classes can launch work with the same
     * lifetime.
     */
    val coroutineScope: CoroutineScope get() = appCoroutineScope

    /**
     * Null until createClient succeeds, after a failed createClient and after sendStatusAndClose;
     * while it is null, safe sends are queued instead of published.
     */
    var deviceClient: DeviceClient? = null

    /**
     * The connection string the current client was built from; createClient compares against it to
     * decide whether an existing client can be reused.
     */
    private var clientKey: String? = null

    /**
     * Source of the deviceId that becomes the serial number, proxyAgentId and connection target;
     * while it is null, device info and status are not sent.
     */
    private var registeredDevice: DeviceRegistered? = null

    /**
     * Target of the AUTH connection that buildDeviceInfoState adds to the phone entity.
     */
    private var userId: String? = null

    /**
     * When set, it is copied into every outgoing message's realip and reported as a twin property
     * before each publish.
     */
    var realIp: String? = null

    /**
     * Holds safe sends that could not be handed to the SDK; entries leave only after a fully
     * successful flush in sendPendingMessages.
     */
    val pendingMessages = ConcurrentLinkedQueue<CloudMessage>()

    /** Sends the hub has not yet answered; closing waits for them, or it would drop them. */
    val unacknowledged = java.util.concurrent.atomic.AtomicInteger()

    val gson = Gson()

    /**
     * The messages the hub sends this phone, as the policy listener reads them (it keeps the
     * settings pushes, through CloudMessageFunction).
     */
    val changes: PublishSubject<Message> = PublishSubject.create()

    /**
     * Held for the whole body of createClient and sendStatusAndClose, so a close cannot run while
     * a client is being built, and the reverse.
     */
    private val initJob = Mutex()

    /**
     * Flips to true on the first sendDeviceInfo call, so the foreground reopen collector is
     * launched at most once per instance.
     */
    private val reopenCollecting = java.util.concurrent.atomic.AtomicBoolean()

    /**
     * Collects foreground changes for the instance's lifetime and flushes the queue each time the
     * app becomes visible.
     */
    init {
        appCoroutineScope.launch {
            processLifecycleObserver.foreground.collect { visible ->
                if (visible) {
                    sendPendingMessages()
                }
            }
        }
    }

    /**
     * Given to the SDK as the connection status callback; it only logs, tagging each event with
     * the current connection string.
     */
    private val connectionCallback = object : DeviceClientEvents {
        override fun startConnection() {
            lensLogger.logMessage(LogType.IOT, LogScope.USER_SCOPE, "IoT onConnect: $clientKey")
        }

        override fun endConnection(throwable: Throwable?) {
            lensLogger.logThrowable(
                LogScope.USER_SCOPE,
                LogType.IOT,
                "IoT onDisconnect: $clientKey",
                throwable
            )
        }
    }

    /**
     * Sends a snapshot of the queue with sendSafe false, so a failed item is not queued again.
     * After the first failure the later items are not tried. Nothing is removed unless every send
     * succeeded.
     */
    private fun sendPendingMessages() {
        lensLogger.logTagged(
            LogType.IOT,
            LogScope.USER_SCOPE,
            "Iot",
            "IoT sending pending messages"
        )
        var success = true
        // A copy, so messages queued while the flush runs are neither sent nor removed in this
        // pass.
        val toRemove = pendingMessages.toList()
        for (i in toRemove) {
            var messageToSend = i
            // Queued state and update messages are rebuilt from their event data, so they carry
            // the device id and version that are current at flush time.
            if (messageToSend is DeviceInfoState) {
                messageToSend =
                    buildDeviceInfoState(messageToSend.payload.value.eventData)
            } else if (messageToSend is DeviceInfoUpdate) {
                messageToSend =
                    buildDeviceInfoUpdate(messageToSend.payload.value.eventData)
            }
            if (success) success = sendCloudMessage(messageToSend, false)
        }
        if (success) {
            lensLogger.logTagged(
                LogType.IOT,
                LogScope.USER_SCOPE,
                "Iot",
                "Pending messages sent"
            )
            // Removes the original queued objects, not the rebuilt copies that were actually sent.
            for (k in toRemove) pendingMessages.remove(k)
        } else {
            lensLogger.logTagged(
                LogType.IOT,
                LogScope.USER_SCOPE,
                "Iot",
                "IoT error sending pending messages"
            )
        }
    }

    /**
     * Records the identity, then builds or reuses a client. On any exception the client is
     * dropped, so later safe sends are queued.
     */
    suspend fun createClient(device: DeviceRegistered, userId: String, realIp: String) {
        lensLogger.apply {
            val factory = clientFactory

            initJob.withLock {
                this@IotClient.realIp = realIp
                this@IotClient.userId = userId
                registeredDevice = device

                // An invalid registration still updates the stored identity but leaves the client
                // untouched.
                if (device.isValid) {
                    try {
                        val connectionString = factory.registerDevice(device)
                        // A new client is built only when the connection string changed or none
                        // exists; the old one is closed first, and close errors are ignored.
                        if (clientKey != connectionString || deviceClient == null) {
                            kotlin.runCatching { deviceClient?.close() }
                            clientKey = connectionString
                            deviceClient = ClientFactory.createDeviceClient(connectionString)
                        }

                        deviceClient?.apply {
                            // The SDK's open takes a withRetry flag, passed here as false; open
                            // also runs on a reused client.
                            open(false)
                            setConnectionStatusChangeCallback(connectionCallback, null)
                            // Every hub message is pushed into changes and completed at once,
                            // whatever the subscribers do with it.
                            setMessageCallback({ message, _ -> changes.onNext(message); IotHubMessageResult.COMPLETE }, null)
                            logMessage(
                                LogType.IOT,
                                LogScope.USER_SCOPE,
                                "IoT created for $device"
                            )
                        }

                        // Sends primary info with an empty MAC and no network info, plus an online
                        // status; this also starts the reopen collector.
                        sendDeviceInfo(null, "")
                    } catch (e: Exception) {
                        logError(
                            LogScope.USER_SCOPE,
                            LogType.IOT,
                            "IoT error creating deviceClient",
                            e
                        )
                        deviceClient = null
                    }
                }
            }
        }
    }

    suspend fun sendStatusAndClose() {
        lensLogger.apply {
            initJob.withLock {
                // A missing deviceId only logs the failure and does not stop the close.
                buildDeviceStatus(false).onFailure { exception ->
                    logError(
                        LogScope.USER_SCOPE,
                        LogType.IOT,
                        "IoT SendPhoneStatus error: ${exception.message}",
                        exception
                    )
                }
                // Polls every 10 ms until outstanding sends reach zero, which lets the offline
                // status go out before the close. The loop has no timeout, so a count that never
                // falls keeps the mutex held.
                while (unacknowledged.get() > 0) kotlinx.coroutines.delay(10)

                kotlin.runCatching {
                    deviceClient?.close()
                }.onFailure { exception ->
                    logError(
                        LogScope.USER_SCOPE,
                        LogType.IOT,
                        "IoT HubClient close error: ${exception.message}",
                        exception
                    )
                }
                // Clearing the key forces the next createClient to build a fresh client even if
                // the connection string is unchanged.
                clientKey = null
                deviceClient = null
            }
        }
    }

    /**
     * Sends primary device info, then the optional network info, then an online status. The first
     * and last are skipped, or fail, while no device is registered.
     */
    fun sendDeviceInfo(networkInfo: NetworkInfo?, macAddress: String) {
        registeredDevice?.deviceId?.let { deviceId ->
            PrimaryDeviceInfo().apply {
                payload.value.eventdata.apply {
                    hardwareModel = phoneData.model
                    hostOSVersion = phoneData.versionCodename
                    hostOSBuild = phoneData.versionRelease
                    hardwareRevision = phoneData.versionRelease
                    hostHardware = phoneData.hardware
                    serialNumber = deviceId
                    softwareBuild = phoneData.codeVersion
                    softwareRelease = phoneData.buildVersion
                    this.proxyAgentVersion = phoneData.buildVersion
                    this.proxyAgentId = deviceId
                    this.macAddress = macAddress
                }
                // Sent with sendSafe true, so it is queued if the client is missing.
                sendCloudMessage(this, true)
            }
        }
        // Send network info
        networkInfo?.let {
            sendCloudMessage(it, true)
        }

        // Send phone status
        buildDeviceStatus(true).onFailure { exception ->
            lensLogger.logMessage(
                LogType.IOT,
                LogScope.USER_SCOPE,
                "IoT SendPhoneStatus error: ${exception.message}"
            )
        }
        // compareAndSet lets only the first caller launch the collector, which then reopens the
        // client on every foreground.
        if (reopenCollecting.compareAndSet(false, true)) appCoroutineScope.launch {
            processLifecycleObserver.foreground.collect { visible ->
                if (visible) {
                    reopenClient(false)
                }
            }
        }
    }

    /**
     * Reopens the client without SDK retry. A retryable IotHubClientException triggers exactly one
     * more attempt: the first call passes false, the recursive call passes true, and that stops
     * further recursion. TransportException is only logged.
     */
    fun reopenClient(isRetrying: Boolean) {
        lensLogger.apply {
            try {
                deviceClient?.open(false)
            } catch (e: TransportException) {
                logError(
                    LogScope.USER_SCOPE,
                    LogType.IOT,
                    "IoT error when re-opening the client on back to foreground, isRetrying: $isRetrying",
                    e
                )
            } catch (e: IotHubClientException) {
                logError(
                    LogScope.USER_SCOPE,
                    LogType.IOT,
                    "IoT error when re-opening the client on back to foreground, isRetrying: $isRetrying",
                    e
                )
                if (e.isRetryable && !isRetrying) {
                    reopenClient(true)
                }
            }
        }
    }

    /**
     * Wraps the event data in the status payload and sends it safely, returning Result.
     */
    fun sendDeviceStatus(eventData: DeviceStatusEventData) = sendMessage(
        DeviceStatus(
            payload = DeviceStatusPayload(value = DeviceStatusValue(eventData))
        )
    )

    /**
     * Despite the name, this sends the status. It returns the send's Result, or a failure with
     * "deviceId is empty!" when no device is registered.
     */
    fun buildDeviceStatus(status: Boolean) = registeredDevice?.deviceId?.let { deviceId ->
        sendDeviceStatus(
            eventData = DeviceStatusEventData(
                deviceId = deviceId,
                online = status
            )
        )
    } ?: let { Result.failure<Unit>(IllegalStateException("deviceId is empty!")) }

    /**
     * Turns the Boolean from sendCloudMessage into a Result and also catches the exceptions
     * publishMessage does not, such as a serialization error.
     */
    fun sendMessage(message: CloudMessage): Result<Unit> = try {
        if (!sendCloudMessage(message, true)) {
            Result.failure(IllegalStateException("IoT - Item was not sent"))
        } else {
            Result.success(Unit)
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Serializes the message to UTF-8 JSON with Gson and uses its frameId as the hub message id.
     * realip is written into the message object itself before serializing.
     */
    fun sendCloudMessage(message: CloudMessage, sendSafe: Boolean): Boolean {
        realIp?.let { message.realip = it }
        val msg = Message(gson.toJson(message))
        msg.messageId = message.frameId
        msg.contentEncoding = Charsets.UTF_8.name()
        msg.contentType = "application/json"
        return publishMessage(msg, sendSafe, message)
    }

    /**
     * true means only that the SDK accepted the message for async sending, not that the hub
     * received it. Only IllegalStateException is caught here; other exceptions reach the caller.
     */
    fun publishMessage(
        msg: Message,
        sendSafe: Boolean,
        message: CloudMessage?
    ): Boolean = deviceClient?.let { client ->
        try {
            // The twin property is reported again before every publish, not only when realIp
            // changes.
            realIp?.let { setTwinProperty(it) }

            client.sendEventAsync(msg, CommandResults(this, msg, message, sendSafe), null)
            // Counted once the SDK took it; its callback may already have counted it down.
            unacknowledged.incrementAndGet()
        } catch (e: IllegalStateException) {
            lensLogger.logMessage(
                LogType.IOT,
                LogScope.USER_SCOPE,
                "IoT Sending message failed: ${e.message}"
            )
            if (sendSafe && message != null) {
                lensLogger.logMessage(
                    LogType.IOT,
                    LogScope.USER_SCOPE,
                    "IoT Saving message in pending list..."
                )
                // A message is queued only when sendSafe is set and a CloudMessage is given; a raw
                // Message with a null message is dropped.
                pendingMessages.add(message)
            }
            return false
        }
        true
    } ?: run {
        if (sendSafe && message != null) {
            lensLogger.logMessage(
                LogType.IOT,
                LogScope.USER_SCOPE,
                "IoT hubClient is null, saving message in pending list..."
            )
            pendingMessages.add(message)
        }
        false
    }

    /**
     * Reports realIp under TWIN_PROP_KEY as a reported twin property, with a completion callback
     * that does nothing. A null client is logged as a non-critical error rather than thrown.
     */
    fun setTwinProperty(realIp: String) {
        lensLogger.logMessage(
            LogType.IOT,
            LogScope.USER_SCOPE,
            "Attempting to set twin property. Key: $TWIN_PROP_KEY, Value: $realIp"
        )
        try {
            deviceClient?.apply {
                updateReportedPropertiesAsync(
                    TwinCollection(
                        mapOf(TWIN_PROP_KEY to realIp)
                    ), { _, _, _, _ -> }, null
                )
            } ?: lensLogger.logError(
                LogScope.USER_SCOPE,
                LogType.IOT,
                null,
                CloudNotCriticalError("DeviceClient is null during setTwinProperty.")
            )
        } catch (e: Exception) {
            lensLogger.logError(
                LogScope.USER_SCOPE,
                LogType.IOT,
                "Failed to subscribe to desired properties or set twin property.",
                e
            )
        }
    }

    /**
     * Mutates the incoming entities in place and returns a new message whose list also holds a
     * phone entity. For example, 2 entities, each with connections, give a phone entity with 3
     * connections: 2 BLUETOOTH links, each connected as its entity's first connection, plus 1 AUTH
     * link to userId. The resulting list has 3 entities. With no registered device, no phone
     * entity is added and proxyAgentId becomes null.
     */
    fun buildDeviceInfoState(eventData: DeviceInfoStateEventData): DeviceInfoState {
        var proxyConnection: DeviceInfoStateEntity? = null
        eventData.entities.forEach { entity ->
            entity.proxyAgentId = registeredDevice?.deviceId
            entity.proxyAgentVersion = phoneData.buildVersion
            // Peer connections keep their own "to" field.
            entity.connections.forEach { connection ->
                if (connection.stats.type != DeviceProtocol.PEER.value) {
                    connection.to = registeredDevice?.deviceId
                }
            }
            val deviceId = registeredDevice?.deviceId
            lensLogger.logMessage(
                LogType.IOT,
                LogScope.USER_SCOPE,
                "New devices with phoneId (proxyAgentId) = $deviceId will be added"
            )
        }

        // A copy, so adding the phone entity does not change eventData.entities.
        val entities = eventData.entities.toMutableList()

        // The phone itself is added as an entity connected to every device and to the user.
        registeredDevice?.deviceId?.let { phoneId ->
            val connections = entities.map { entity ->
                DeviceInfoConnection(
                    entity.connections.firstOrNull()?.connected ?: false,
                    phoneId,
                    entity.deviceId,
                    DeviceProtocol.BLUETOOTH.value,
                    EntityType.DEVICE.value,
                    stats = Stats(type = DeviceProtocol.BLUETOOTH.value),
                )
            }.toMutableList()
            connections.add(
                DeviceInfoConnection(
                    true,
                    phoneId,
                    userId,
                    DeviceProtocol.AUTH.value,
                    EntityType.USER.value,
                    stats = Stats(type = DeviceProtocol.AUTH.value),
                )
            )
            // The phone's own entity uses its id as both identifiers and gets an empty list in the
            // seventh argument.
            proxyConnection = DeviceInfoStateEntity(
                phoneId,
                LENS_MOBILE_MQTT_USERNAME,
                phoneData.buildVersion,
                LENS_MOBILE_DEVICE_NAME,
                null,
                phoneId,
                emptyList(),
                "lens-mobile-android",
                false,
                null,
                LENS_MOBILE_PRODUCT_NAME,
                LENS_MOBILE_MANUFACTURER,
                "",
                null,
                connections,
            )
        }

        proxyConnection?.let {
            entities.add(it)
        }

        val newDeviceInfoState = DeviceInfoStateEventData(entities)

        val stateUpdateValue = DeviceStateValue(newDeviceInfoState)

        val payload = DeviceStatePayload(value = stateUpdateValue)

        return DeviceInfoState(payload = payload)
    }

    /**
     * Applies the same stamping as buildDeviceInfoState to a single update: proxy id and version,
     * and the phone id as target of every non-PEER connection. A null connection list is skipped.
     */
    fun buildDeviceInfoUpdate(eventData: DeviceInfoUpdateEventData): DeviceInfoUpdate {
        eventData.apply {
            proxyAgentId = registeredDevice?.deviceId
            proxyAgentVersion = phoneData.buildVersion
            connections?.forEach { connection ->
                if (connection.stats.type != DeviceProtocol.PEER.value) {
                    connection.to = registeredDevice?.deviceId
                }
            }
        }

        return DeviceInfoUpdate(
            payload = DeviceUpdatePayload(value = DeviceUpdateValue(eventData))
        )
    }
}

/**
 * Key of the reported twin property that setTwinProperty writes realIp under.
 */
const val TWIN_PROP_KEY = "pip"

/**
 * Fixed values that identify the phone's own entity in buildDeviceInfoState.
 */
const val LENS_MOBILE_MQTT_USERNAME = "com.poly.lens.proxy.agent.lens.mobile.android"

const val LENS_MOBILE_DEVICE_NAME = "Lens Mobile"

const val LENS_MOBILE_PRODUCT_NAME = "Acme Hub Android"

const val LENS_MOBILE_MANUFACTURER = "Acme"
