/*
 * Serves one-off device status reads and a single stream of status change events, using five
 * providers that share the PDP executor, communicator and event listener. Construction builds the
 * providers first. It then registers their request objects in a map keyed by DeviceStatusType and
 * subscribes to a merge of their listener observables, relaying each event into one subject. Reads
 * are deferred, so the map lookup happens at subscription time. Any type without a registered
 * request yields an error Single instead of throwing.
 */
package com.jalbebex.miriza.devicestatusprovider

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.nornelin.PDPExecutor
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatus
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatusType
import com.jalbebex.miriza.devicestatusprovider.providers.BatteryStatusProvider
import com.jalbebex.miriza.devicestatusprovider.providers.ConnectionStatusProvider
import com.jalbebex.miriza.devicestatusprovider.providers.DeviceStatusRequest
import com.jalbebex.miriza.devicestatusprovider.providers.MuteDeviceStatusProvider
import com.jalbebex.miriza.devicestatusprovider.providers.OtaDfuReadyProvider
import com.jalbebex.miriza.devicestatusprovider.providers.WearingStateStatusProvider
import com.jalbebex.miriza.events.DeviceEventsListener
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.model.DeviceType

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.EnumMap

class DeviceStatusProvider(private val lensLogger: LensLogger,
                           pdpExecutor: PDPExecutor,
                           eventListener: DeviceEventsListener,
                           communicator: Communicator) {

    companion object {
        private const val TAG = "DeviceStatusProvider"
        /**
         * Lives in the companion object, so one map is shared by every instance and each
         * construction writes its own providers' requests into it, replacing earlier entries.
         */
        private val deviceStatusRequestMap: MutableMap<DeviceStatusType, DeviceStatusRequest> =
                EnumMap(DeviceStatusType::class.java)
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * Receives every merged listener event and is also passed to the wearing-state provider's
     * constructor.
     */
    private val listenSubject: PublishSubject<DeviceStatus<*>> = PublishSubject.create()
    private val wearingStateStatusProvider =
            WearingStateStatusProvider(pdpExecutor, communicator, eventListener, listenSubject)
    private val muteDeviceStatusProvider =
            MuteDeviceStatusProvider(pdpExecutor, communicator, eventListener)
    private val batteryStatusProvider =
            BatteryStatusProvider(pdpExecutor, communicator, eventListener)
    private val connectionStatusProvider =
            ConnectionStatusProvider(pdpExecutor, communicator, eventListener)
    private val otaDfuReadyProvider = OtaDfuReadyProvider(pdpExecutor, communicator)

    /**
     * Runs after the provider properties above are initialised, because Kotlin runs initialisers
     * and init blocks in textual order; moving this block higher would hand null providers to both
     * setup methods.
     */
    init {
        setupRequestActions()
        setupListenActions()
    }

    fun readStatus(deviceID: String, deviceStatusType: DeviceStatusType): Single<DeviceStatus<*>> =
            Single.defer { executeRequest(deviceStatusType, deviceID) }

    fun readBatteryStatus(deviceID: String,
                          deviceType: DeviceType): Single<DeviceStatus<*>> =
        Single.defer {
            // Picks the battery request by device type, for example Earbuds maps to
            // EARBUDS_BATTERY; any other type returns an error Single from the defer block without
            // touching the map.
            val deviceStatusType = when (deviceType) {
                DeviceType.Headset -> DeviceStatusType.BATTERY
                DeviceType.Earbuds -> DeviceStatusType.EARBUDS_BATTERY
                else -> return@defer Single.error<DeviceStatus<*>>(
                        Throwable("Unsupported DeviceType"))
            }
            return@defer executeRequest(deviceStatusType, deviceID)
        }

    /**
     * Returns the PublishSubject itself, so subscribers see only events emitted after they
     * subscribe, with no replay of the last status.
     */
    fun listenForStatus() = listenSubject

    /**
     * Yields an error Single for any type not among the six registered in setupRequestActions.
     */
    private fun executeRequest(deviceStatusType: DeviceStatusType, deviceID: String) =
            deviceStatusRequestMap[deviceStatusType]?.execute(deviceID)
                    ?: Single.error(Throwable("Unsupported DeviceStatusType"))

    private fun setupRequestActions() {
        deviceStatusRequestMap[DeviceStatusType.WEARING_STATE] =
                wearingStateStatusProvider.request
        deviceStatusRequestMap[DeviceStatusType.MUTE_STATUS] = muteDeviceStatusProvider.request
        deviceStatusRequestMap[DeviceStatusType.BATTERY] = batteryStatusProvider.request
        deviceStatusRequestMap[DeviceStatusType.EARBUDS_BATTERY] = batteryStatusProvider.earbudRequest
        deviceStatusRequestMap[DeviceStatusType.OTADFUREADY] = otaDfuReadyProvider.request
        deviceStatusRequestMap[DeviceStatusType.EARBUDS_CONNECTION] = connectionStatusProvider.earbudRequest
    }

    private fun setupListenActions() {
        val statusObservables: ArrayList<Observable<out DeviceStatus<*>>> = arrayListOf()

        statusObservables.add(wearingStateStatusProvider.wearingStateListener)
        statusObservables.add(wearingStateStatusProvider.wearingStateModeListener)
        statusObservables.add(muteDeviceStatusProvider.muteListener)
        statusObservables.add(batteryStatusProvider.batteryListener)
        statusObservables.add(batteryStatusProvider.batteryEarbudListener)
        statusObservables.add(connectionStatusProvider.connectionEarbudListener)
        statusObservables.add(connectionStatusProvider.connectedDevicesListener)

        // An error from any one listener terminates the whole merged subscription, so no further
        // events reach the subject, while the subject itself is never errored and its subscribers
        // get no error signal.
        compositeDisposable.add(Observable.merge(statusObservables)
                .doOnNext {
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG,
                            """Received event: Event mapped to DeviceStatus: $it""")
                }
                .subscribe({ deviceStatus ->
                    listenSubject.onNext(deviceStatus)
                }, { e ->
                    lensLogger.writeErrorLog(LoggerType.DFU, TAG,
                            """Error occurred in mapping device event, error is: ${e.message}""")
                }))
    }
}
