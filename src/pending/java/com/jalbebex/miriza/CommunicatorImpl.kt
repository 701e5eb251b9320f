/*
 * Tracks accessories reported by a communication technology, keeping one Device per uid and
 * publishing their DeviceInfo to connected and disconnected streams and their messages to one
 * shared output. Each accessory status event becomes a new or updated Device, and publish shares
 * that single mapped stream between two subscribers: one enriches and emits device info, the other
 * forwards device messages. Connected devices get extended info and then product info read before
 * emission, falling back to the unenriched info on failure. Set ID changes from the extended info
 * provider are copied into the stored device and re-emitted. Outgoing messages are routed by uid
 * to the stored device.
 */
package com.jalbebex.miriza

import com.jalbebex.miriza.nornelin.ExtendedInfoProvider
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.messages.CommunicationMessage
import com.jalbebex.miriza.productinfo.ProductInfoProvider
import com.jalbebex.miriza.providers.ProviderFactory
import com.jalbebex.miriza.tehnologies.bluethoothSCO.CommunicationTechnology
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class CommunicatorImpl(private val lensLogger: LensLogger,
                       communicationTechnology: CommunicationTechnology,
                       private val instanceFactory: InstanceFactory,
                       private val disposable: CompositeDisposable,
                       private val extendedInfoProvider: ExtendedInfoProvider,
                       private val productInfoProvider: ProductInfoProvider) : Communicator {

    /**
     * Keyed by deviceInfo.uid; entries are added on first status and never removed here, so a
     * device that disconnects is reused and updated when it reports again.
     */
    private val devices = HashMap<String, Device>()

    /**
     * PublishSubject does not replay, so connectedDevices and disconnectedDevices subscribers only
     * see device changes emitted after they subscribe.
     */
    private val devicesSubject = PublishSubject.create<DeviceInfo>()

    private val messageOutput = PublishSubject.create<CommunicationMessage>()

    init {
        lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Communicator: Communicator created!!!")
        extendedInfoProvider.createSetIDProvider(ProviderFactory.create(lensLogger, this, instanceFactory))
        init(communicationTechnology)
    }

    private fun init(communicationTechnology: CommunicationTechnology) {
        // Because of publish below, this map runs once per status event no matter how many
        // subscribers attach, so a new uid creates exactly one Device.
        val deviceChanges = communicationTechnology.accessoryStatus().map {
            val deviceID = it.deviceInfo.uid
            val existingDevice = getDeviceIfExists(it.deviceInfo.uid)
            if (existingDevice != null) {
                lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Updating existing device, deviceID: $deviceID")
                existingDevice.updateWithAccessory(it)
                return@map existingDevice
            } else {
                lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Creating new device, deviceID: $deviceID")
                val newDevice: Device = instanceFactory.provideDeviceInstance(lensLogger, it)
                devices[deviceID] = newDevice
                return@map newDevice
            }
        }.publish()

        // An empty connectionsInfo marks a disconnected device, which is emitted as is; otherwise
        // extended info is read first, because product info needs its pidVersion.
        disposable.add(deviceChanges.flatMap { device ->
            if (device.deviceInfo.connectionsInfo.isEmpty()) {
                Observable.just(device.deviceInfo)
            } else {
                // readExtendedInfo recovers from its own errors, so the error caught here is
                // mainly the missing-pid error from readProductInfo; the device info is still
                // emitted without product info.
                readExtendedInfo(device.deviceInfo).flatMap { deviceInfoWithExtendedInfo ->
                    readProductInfo(deviceInfoWithExtendedInfo)
                }.onErrorReturn {
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Error in reading device info: ${it.message}")
                    device.deviceInfo
                }
            }
        }.subscribe({
            devicesSubject.onNext(it)
        }, {
            lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Error in devices change ")
            it.printStackTrace()
        }))

        disposable.add(deviceChanges.flatMap { device ->
            device.messageOutput()
                    .doOnSubscribe {
                        val deviceName = device.deviceInfo.deviceName
                        lensLogger.writeDebugLog(LoggerType.SDK, TAG, "MessageOutputDevice subscription occurred for device: $deviceName")
                    }
                    .doOnComplete {
                        val deviceName = device.deviceInfo.deviceName
                        lensLogger.writeDebugLog(LoggerType.SDK, TAG, "OnComplete of messageOutput called for device: $deviceName")
                    }
        }.subscribe({ messageOutput.onNext(it) }, { error ->
            lensLogger.writeErrorLog(LoggerType.SDK, "Error while subscribing to message output. Error: ${error.message ?: ""}")
            error.printStackTrace()
        }))

        // Connecting only after both subscriptions above ensures neither misses early status
        // events; adding the connection to disposable lets clearing it stop the upstream.
        disposable.add(deviceChanges.connect())

        // The pair's first value is the uid and the second carries the new set ID. An unknown uid
        // throws, which ends this subscription, so later set ID changes are no longer applied.
        disposable.add(extendedInfoProvider.setIDChange().filter { it.first != null }.map { changedValue ->
            val device = getDeviceIfExists(changedValue.first)
            if (device != null) {
                // Safe call: if the stored device has no firmwareVersion, nothing is written but
                // the info is still re-emitted.
                device.deviceInfo.extendedDeviceInfo.firmwareVersion?.setID = changedValue.second.firmwareVersion?.setID
                return@map device.deviceInfo
            } else {
                throw IllegalStateException("Cannot find device!")
            }

        }.subscribe({
            devicesSubject.onNext(it)
        }, {
            it.printStackTrace()
        }))

    }

    /**
     * With a pidVersion version present, the product info lookup result is stored on the same
     * DeviceInfo object; with any link in that chain null, an errored Observable is returned
     * instead.
     */
    internal fun readProductInfo(deviceInfo: DeviceInfo): Observable<DeviceInfo> {
        return deviceInfo.extendedDeviceInfo.pidVersion?.version?.let { pidVersion ->
            productInfoProvider.getProductInfo(pidVersion).map {
                deviceInfo.productInfo = it
                deviceInfo
            }.toObservable()
        } ?: Observable.error(Throwable("Pid is null!"))
    }

    /**
     * Mutates and returns the passed DeviceInfo; on failure it logs and returns it unchanged so
     * the caller's chain continues.
     */
    private fun readExtendedInfo(device: DeviceInfo): Observable<DeviceInfo> {
        return extendedInfoProvider.readInfo(this, device.uid)
                .map {
                    device.extendedDeviceInfo = it
                    device
                }.onErrorReturn {
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Error in reading extended info: ${it.message}")
                    it.printStackTrace()
                    device
        }.toObservable()
    }

    private fun getDeviceIfExists(uid: String): Device? {
        return devices[uid]
    }

    /**
     * Looks up the device by the message's uid; an unknown uid yields an errored Completable and
     * nothing is sent.
     */
    override fun sendMessage(communicationMessage: CommunicationMessage): Completable {
        val device = communicationMessage.uid
        return getDeviceIfExists(device)?.sendMessage(communicationMessage)
                ?: Completable.error(Throwable("Device not initialized.."))
    }

    override fun messageOutput(): Observable<CommunicationMessage> {
        return messageOutput
                .doOnSubscribe { lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Subscription to message output") }
                .doOnNext {
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Communication message received from device: ${it.uid}")
                }
    }

    override fun connectedDevices(): Observable<DeviceInfo> {
        // Marks the shared DeviceInfo object online in place, so the flag is also visible to any
        // other holder of that instance.
        return devicesSubject.filter { it.connectionsInfo.isNotEmpty() }
                .map {
                    it.isOnline = true
                    it
                }
                .doOnNext {
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Connected device: $it")
                }
    }

    override fun disconnectedDevices(): Observable<DeviceInfo> {
        // Besides marking the device offline, clears connection info on all three earbud entries
        // so stale connections are not reported.
        return devicesSubject.filter { it.connectionsInfo.isEmpty() }
                .map {
                    it.isOnline = false
                    it.earbudsInfo.rightEarbudInfo.setConnectionInfo(null)
                    it.earbudsInfo.leftEarbudInfo.setConnectionInfo(null)
                    it.earbudsInfo.renbeVexInfo.setConnectionInfo(null)
                    it
                }
                .doOnNext {
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Disconnected device passed, deviceID: ${it.uid}")
                }
    }


    companion object {
        internal const val TAG = "CommunicatorImpl"
    }

}
