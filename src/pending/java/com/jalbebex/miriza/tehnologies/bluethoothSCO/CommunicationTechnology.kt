/*
 * Tracks Bluetooth headset devices and turns their connect and disconnect events into Accessory
 * objects published on a status stream. startMonitoring subscribes to adapter state and registers
 * the broadcast receivers. Each adapter "connected" event starts a subscription to device events;
 * each connected, paired device gets one connection opened per created protocol, and the results
 * are gathered into an Accessory. An adapter "disconnected" event clears every accessory.
 * accessoryMap and communicationChannelMap are shared across executor threads and guarded by this
 * instance's monitor, and stopMonitoring ends the subscriptions, unregisters the receivers and
 * completes the status stream.
 */
package com.jalbebex.miriza.tehnologies.bluethoothSCO

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Context
import android.content.IntentFilter

import com.jalbebex.miriza.Accessory
import com.jalbebex.miriza.Connection
import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.miriza.ProtocolCreator
import com.jalbebex.miriza.channels.CommunicationChannel
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.ProtocolType
import com.jalbebex.miriza.protocols.InitInfo
import com.jalbebex.miriza.protocols.Protocol
import com.jalbebex.miriza.tehnologies.XEventsBluetoothReceiver

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.UUID
import java.util.concurrent.ExecutorService

/**
 * This class is responsible for all Accessories, connections Pools, Channel Pool.
 * This component verifies which accessories should be notified
 * and in which moment disconnect technology stacks.
 */
class CommunicationTechnology internal constructor(
        val lensLogger: LensLogger, private val protocolCreator: ProtocolCreator,
        private val accessoryStatus: PublishSubject<Accessory>,
        private val compositeDisposable: CompositeDisposable,
        private val appContext: Context,
        private val bluetoothSCOReceiver: BluetoothBroadcastReceiver,
        private val intentFilterForScoReceiver: IntentFilter,
        private val bluetoothAdapterReceiver: BluetoothAdapterReceiver,
        private val intentFilterForAdapterReceiver: IntentFilter,
        private val instanceFactory: InstanceFactory,
        private val sdkExecutorService: ExecutorService,
        private val bluetoothSCOConnectionService: BluetoothConnectionService<BluetoothDeviceSCOEvent>,
        private val xEventsBluetoothReceiver: XEventsBluetoothReceiver,
        private val bluetoothAdapter: BluetoothAdapter) {

    /**
     * Known accessories keyed by device address, read and written only under this instance's
     * monitor. A paired accessory stays here with no connections after it disconnects, so that a
     * later connect event can rebuild it.
     */
    private val accessoryMap = HashMap<String, @JvmSuppressWildcards Accessory>()
    /**
     * Kept apart from compositeDisposable so that clearAllAccessories, which clears that
     * container, does not end the adapter subscription that must later restart device monitoring.
     */
    private val compositeAdapterDisposable = CompositeDisposable()
    /**
     * Channel cache keyed by device address followed by protocol ID, so each device and protocol
     * pair reuses one channel until its accessory is cleared.
     */
    private val communicationChannelMap = HashMap<String, CommunicationChannel>()

    /**
     * Returns the stream of accessory status updates
     */
    fun accessoryStatus(): Observable<Accessory> = accessoryStatus

    /**
     * There is two types of observer. 1.Bluetooth Adaper Receiver 2.Sco Device Observer
     * 1st component is only responsible for monitor state of adaper, when
     * adaper is disabled all accessories are cleared.
     * 2nd component is only responsible for active bluetooth devices.
     */
    fun startMonitoring() {
        addSubscriptionForAdapter()
        appContext.registerReceiver(bluetoothSCOReceiver, intentFilterForScoReceiver)
        appContext.registerReceiver(bluetoothAdapterReceiver, intentFilterForAdapterReceiver)
        // Separate filter for vendor-specific headset events, limited to the given category,
        // feeding the XEvents receiver that getChannelImpl hands to XEvents channels.
        val filter = IntentFilter()
        filter.addCategory("android.bluetooth.headset.intent.category.companyid.85")
        filter.addAction(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT)
        appContext.registerReceiver(xEventsBluetoothReceiver, filter)
    }

    private fun addSubscriptionForAdapter() {
        compositeAdapterDisposable.add(
                bluetoothAdapterReceiver.bluetoothAdapterSubject()
                        .distinctUntilChanged()
                        .subscribe({ adapterEvent ->
                            if (!adapterEvent.isConnected) {
                                // Adapter off: all accessories are emitted with no connections and
                                // the device subscription is cleared.
                                clearAllAccessories()
                            } else {
                                // Adapter on: a new device subscription is added each time.
                                // distinctUntilChanged stops repeated equal adapter events from
                                // adding duplicates in a row.
                                addSubscriptionForScoProfile()
                            }
                        }, { obj: Throwable -> obj.printStackTrace() })
        )
    }

    private fun addSubscriptionForScoProfile() {
        // Live broadcast events are merged with the devices the connection service reports as
        // already connected, and consecutive events that compare equal are dropped.
        compositeDisposable.add(Observable.merge(bluetoothSCOReceiver.bluetoothDevices()
                .distinctUntilChanged(),
                bluetoothSCOConnectionService.getConnectedDevices(appContext)
        ).distinctUntilChanged()
                .filter {
                    // An event passes if the device has no accessory, if its accessory has no
                    // connections, or if it is a disconnect. For example, a connect event for a
                    // device whose accessory holds open connections is dropped, which avoids
                    // reopening them.
                    val accessory = synchronized(this@CommunicationTechnology) { accessoryMap[it.bluetoothDevice.address] }
                    synchronized(this@CommunicationTechnology) { accessory == null || accessory.allConnections.isEmpty() } || !it.isConnected
                }
                .concatMap { bluetoothScoEvent: BluetoothDeviceSCOEvent ->
                    val bluetoothDevice: BluetoothDevice = bluetoothScoEvent.bluetoothDevice
                    // Protocols are created fresh for each event and passed down so that
                    // clearExistingAccessory knows which channel keys to remove.
                    val protocols: List<Protocol> = protocolCreator.createProtocols()
                    // Only a device that is both connected and paired gets an accessory; an
                    // unpaired connect is treated as a disconnect.
                    if (bluetoothScoEvent.isConnected && bluetoothScoEvent.isPaired) {
                        return@concatMap createAccessoryWithProtocols(protocols, bluetoothScoEvent)

                    }
                    // A disconnect for an unknown device fails, and that failure becomes an empty
                    // stream, so no status is emitted for it.
                    return@concatMap disconnectAccessory(bluetoothDevice, bluetoothScoEvent.isPaired, protocols)
                            .toObservable().onErrorResumeNext(Function { Observable.empty() })
                }
                .doOnError {
                    // An error that escapes concatMap ends this subscription after being logged;
                    // it is replaced by an empty stream, so it does not reach the subscriber.
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Creating accessory failed: Error is: ${it.message}")
                }
                .onErrorResumeNext(Function { Observable.empty() })
                .subscribeOn(Schedulers.from(sdkExecutorService))
                .subscribe({ synchronized(this@CommunicationTechnology) { accessoryStatus.onNext(it) } },
                        { it.printStackTrace() }))

    }

    /**
     * Builds one connection per protocol, opens them in parallel on the SDK executor and collects
     * those that opened. It then builds the Accessory and, as a side effect, replaces any earlier
     * accessory for the same address.
     */
    private fun createAccessoryWithProtocols(protocols: List<Protocol>, bluetoothScoEvent: BluetoothDeviceSCOEvent): Observable<Accessory> {
        return Observable.fromIterable(protocols)
                .map { protocol ->
                    instanceFactory.provideConnectionImpl(protocol,
                            getChannelImpl(bluetoothScoEvent.bluetoothDevice,
                                    protocol.protocolID),
                            protocol.type)
                }
                .flatMap { connection ->
                    connection.open().toObservable()
                            .subscribeOn(Schedulers.from(sdkExecutorService))
                            .onErrorResumeNext(Function<Throwable, ObservableSource<InitInfo>> { throwable: Throwable ->
                                lensLogger.writeDebugLog(LoggerType.SDK, TAG,
                                        "Opening connection for protocol ${connection.connectionInfo.protocolType.name} failed... Error is: ${throwable.message ?: ""}")
                                // A connection that fails to open emits nothing, so its protocol
                                // is just missing from the accessory rather than failing the whole
                                // build.
                                Observable.empty()
                            }).map { connection }
                }
                .toList()
                .map {
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG, "List of connections collected, processing to creating Accessory...")
                    val connectionMap = HashMap<ProtocolType, Connection>()
                    for (connection: Connection in it) {
                        // If two connections report the same protocol type, the later one in the
                        // list wins.
                        connectionMap[connection.connectionInfo.protocolType] = connection
                    }

                    // FTP is kept only together with PDP. For example, if only FTP and one other
                    // protocol opened, the map drops FTP and keeps the other one.
                    if (connectionMap.containsKey(ProtocolType.FTP) && !connectionMap.containsKey(ProtocolType.PDP)) {
                        connectionMap.remove(ProtocolType.FTP)
                    }
                    return@map connectionMap
                }
                .map { map: HashMap<ProtocolType, Connection> ->
                    val bluetoothDevice: BluetoothDevice = bluetoothScoEvent.bluetoothDevice
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Connections resolved, creating accessory for device: ${bluetoothDevice.address}")
                    Accessory(
                            map, DeviceInfo(
                            bluetoothDevice.name, bluetoothDevice.address).apply {
                        isPaired = bluetoothScoEvent.isPaired
                    })
                }
                .doOnSuccess { newAccessory: Accessory ->
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Updating accessory")
                    // Runs before the accessory reaches accessoryStatus, so the map already holds
                    // it when subscribers see it.
                    updateAccessoryMap(newAccessory, protocols)
                }
                .toObservable()
    }

    /**
     * Returns the cached channel for this device and protocol, or creates and caches one.
     * UUID.fromString throws for a malformed ID before the cache is checked.
     */
    @Synchronized
    fun getChannelImpl(device: BluetoothDevice, protocolID: String): CommunicationChannel {
        val deviceUUID = UUID.fromString(protocolID)
        val deviceWithProtocol = "${device.address}$protocolID"
        return communicationChannelMap[deviceWithProtocol]
                ?: (if (protocolID == "82972387-294E-4D62-97B5-2668AA35F618") {
                    // This protocol ID gets a stream-wrapped SCO channel; any other ID, including
                    // the next one listed, gets an XEvents channel for the device address.
                    instanceFactory.provideChannelStream(instanceFactory.provideBluetoothSCOCommunicationChannelImpl(device,
                            deviceUUID,
                            bluetoothAdapter), instanceFactory.providePayloadStreamData()) as CommunicationChannel
                } else if (protocolID == "b4ba1214-5109-4df8-ae24-23d9de8f876c") {
                    instanceFactory.provideBluetoothXEventsCommunicationChannelImpl(
                            xEventsBluetoothReceiver, device.address)
                } else {
                    instanceFactory.provideBluetoothXEventsCommunicationChannelImpl(
                            xEventsBluetoothReceiver, device.address)
                }).also {
                    communicationChannelMap.put(deviceWithProtocol, it)
                }
    }

    @Synchronized
    private fun updateAccessoryMap(newAccessory: Accessory, protocols: List<Protocol>) {
        val macAddrss = newAccessory.deviceInfo.uid
        // When an accessory already exists, its paired flag is updated and its connections and
        // channels are cleared, possibly removing it from the map, before the new accessory
        // replaces it.
        accessoryMap[macAddrss]?.let {
            /* situation that accessory is synced or unsync */
            it.deviceInfo.isPaired = newAccessory.deviceInfo.isPaired
            clearExistingAccessory(it, protocols)
        }
        accessoryMap[macAddrss] = newAccessory
    }

    /**
     * Emits the same accessory object after its connections are closed and cleared, so subscribers
     * see an empty connection set.
     */
    private fun disconnectAccessory(device: BluetoothDevice, isPaired: Boolean, protocols: List<Protocol>) = Single.create<Accessory> {
      synchronized(this@CommunicationTechnology) {
        val accessory = accessoryMap[device.address]
        if (accessory != null) {
            accessory.deviceInfo.isPaired = isPaired
            clearExistingAccessory(accessory, protocols)
            it.onSuccess(accessory)
        } else {
            it.onError(Throwable("Trying to disconnect not bonded accessory!"))
        }
      }
    }

    /**
     * Callers hold this instance's monitor; this method touches both maps without locking itself.
     */
    private fun clearExistingAccessory(oldAccessory: Accessory, protocols: List<Protocol>) {
        closeConnections(oldAccessory)

        for (protocol in protocols) {
            val protocolID = protocol.protocolID

            // clearing communicationChannelMap
            val deviceWithProtocol = "${oldAccessory.deviceInfo.uid}$protocolID"
            communicationChannelMap.remove(deviceWithProtocol)
        }

        // An empty connection map is what later lets the filter pass a new connect event for this
        // device.
        oldAccessory.allConnections.clear()
        // Only unpaired accessories leave the map; paired ones stay so they can reconnect.
        if (!oldAccessory.deviceInfo.isPaired) {
            accessoryMap.remove(oldAccessory.deviceInfo.uid)
        }
    }

    /**
     * close() is subscribed fire-and-forget. The caller does not wait for it, and errors are only
     * printed.
     */
    private fun closeConnections(accessory: Accessory) {
        for (connection: Connection in accessory.allConnections.values) {
            connection.close()
                    .subscribe({ }, { obj: Throwable -> obj.printStackTrace() })
        }
    }

    @Synchronized
    private fun clearAllAccessories() {
        for (accessory in accessoryMap.values) {
            closeConnections(accessory)
            accessory.allConnections.clear()
            // Emitted after clearing, so observers see each accessory with no connections.
            accessoryStatus.onNext(accessory)
        }
        accessoryMap.clear()
        communicationChannelMap.clear()
        // clear rather than dispose keeps the container usable, so the next adapter-connected
        // event can add a new device subscription.
        compositeDisposable.clear()
    }

    fun stopMonitoring() {
        // A disposed CompositeDisposable disposes anything added to it later.
        compositeDisposable.dispose()
        compositeAdapterDisposable.clear()
        appContext.unregisterReceiver(bluetoothSCOReceiver)
        appContext.unregisterReceiver(bluetoothAdapterReceiver)
        appContext.unregisterReceiver(xEventsBluetoothReceiver)
        // Completes the status stream, so subscribers get onComplete and later emissions from this
        // subject are not delivered.
        accessoryStatus.onComplete()
    }

    companion object {
        /**
         * Log tag used by every debug log written here.
         */
        val TAG = CommunicationTechnology::class.java.simpleName
    }
}
