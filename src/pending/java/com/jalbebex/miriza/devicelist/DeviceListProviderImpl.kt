/*
 * Keeps an in-memory list of known devices, published through a serialized BehaviorSubject, and
 * saves accepted changes to a device store. At construction it subscribes to connect and
 * disconnect events, device status updates and location changes, and then loads the stored devices
 * as offline entries behind any device already listed. Each newly connected device is filled by
 * six reads combined with zip: cloud hardware data, battery, OTA, mute, connection and earbud peer
 * data. The device is then merged with its saved entry. Event handlers and public mutators apply
 * their changes through updateDeviceInfo, which edits the current list in place, re-emits it and
 * saves it whenever the task reports a change. Device state, updates and status are also pushed to
 * the cloud IoT channel.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.cloud.Cloud
import com.jalbebex.miriza.cloud.data.FormFactor
import com.jalbebex.miriza.cloud.data.ModelImage
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoStateEventData
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoUpdateEventData
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoUpdateType
import com.jalbebex.miriza.nornelin.EarbudExtendedInfoProvider
import com.jalbebex.miriza.devicestatusprovider.DeviceStatusProvider
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatus
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatusType
import com.jalbebex.miriza.deviceupdate.provider.UpdateRulesTrimmer
import com.jalbebex.miriza.findmyheadset.FindMyHeadset
import com.jalbebex.miriza.findmyheadset.entities.TrackingLocation
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType.SDK
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.DeviceType
import com.jalbebex.miriza.model.ExtendedDeviceInfo
import com.jalbebex.miriza.model.LastKnownDeviceLocation
import com.jalbebex.miriza.model.nornelin.DeviceBatteryStatus
import com.jalbebex.miriza.model.nornelin.MuteState
import com.jalbebex.miriza.model.nornelin.OTADFUReadyStatus
import com.jalbebex.miriza.model.nornelin.WearingSensorModeStatus
import com.jalbebex.miriza.model.nornelin.WearingState
import com.jalbebex.miriza.model.nornelin.WearingStateStatus
import com.jalbebex.miriza.model.earbuds.EarbudConnectionInfo
import com.jalbebex.miriza.model.earbuds.EarbudDeviceType
import com.jalbebex.miriza.model.earbuds.EarbudsInfo
import com.jalbebex.miriza.persistence.DeviceListStore
import com.jalbebex.miriza.persistence.model.StorageDeviceInfo
import com.jalbebex.miriza.productinfo.ProductInfoProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject

import java.util.LinkedList

internal class DeviceListProviderImpl(
    private val lensLogger: LensLogger,
    communicator: Communicator,
    private val deviceListStore: DeviceListStore,
    private val deviceStatusProvider: DeviceStatusProvider,
    private val cloud: Cloud,
    private val findMyHeadset: FindMyHeadset,
    private val updateRulesTrimmer: UpdateRulesTrimmer,
    private val earbudExtendedInfoProvider: EarbudExtendedInfoProvider,
    private val productInfoProvider: ProductInfoProvider,
) : DeviceListProvider {

    /**
     * Most recent location from findMyHeadset. It is written by subscribeToLocationChanges and
     * used as the fallback earbud location when a connecting device has none saved. It stays null
     * until the first location arrives.
     */
    private var lastKnownTrackingLocation: TrackingLocation? = null
    /**
     * Holds every subscription this provider starts, including the fire-and-forget cloud sends and
     * the storage delete.
     */
    private val disposable = CompositeDisposable()
    /**
     * Starts with an empty list, so firstOrError in updateDeviceInfo and the public readers get a
     * value at once. toSerialized lets onNext be called from different streams. The same
     * LinkedList instance is mutated in place and re-emitted, so subscribers share one object.
     */
    private val deviceListSubject = BehaviorSubject.createDefault<LinkedList<DeviceInfo>>(LinkedList()).toSerialized()

    /**
     * All six readers mutate the same connected device object. The zip combiner ignores their
     * results and returns that original object. If any reader fails, zip errors and onErrorReturn
     * emits the device with whatever fields were set so far, so one failing read does not end the
     * stream of connections.
     */
    private val connectedDevices: Observable<DeviceInfo> = communicator.connectedDevices()
        .flatMap { connectedDevice ->
            // read all device data and combine it into the device object
            Single.zip(
                updateCloudInfo(connectedDevice),
                readBatteryStatus(connectedDevice),
                readOTAStatus(connectedDevice),
                readMuteState(connectedDevice),
                readConnectionStatus(connectedDevice),
                readPeerData(connectedDevice)
            ) { _: DeviceInfo, _: DeviceInfo, _: DeviceInfo, _: DeviceInfo, _: DeviceInfo, _: DeviceInfo ->
                connectedDevice
            }.toObservable()
                .onErrorReturn { connectedDevice }
        }
    /**
     * Disconnected devices pass through unchanged and reach the same merge as connected ones in
     * subscribeToConnectedDevices.
     */
    private val disconnectedDevices: Observable<DeviceInfo> = communicator.disconnectedDevices()

    /**
     * The three listeners are attached before the stored list is read. Live events that arrive
     * first are therefore kept, and stored entries are only appended behind them. The merged list
     * is then sent to the cloud once as device info state.
     */
    init {
        subscribeToConnectedDevices()
        subscribeToDeviceStatus()
        subscribeToLocationChanges()
        disposable += doInitialDeviceListLoad().subscribe(
            { deviceInfoList -> sendDeviceInfoState(deviceInfoList) },
            { /* a failed initial load is ignored */ }
        )
    }

    /**
     * Emits the current list at once and again after every accepted update; each emission is the
     * same mutable LinkedList.
     */
    override fun deviceList(): Observable<LinkedList<DeviceInfo>> = deviceListSubject

    /**
     * Takes the current snapshot only. If no device has this uid, first throws
     * NoSuchElementException inside map and the Single fails with it instead of waiting for the
     * device to appear.
     */
    override fun getDevice(deviceUID: String): Single<DeviceInfo> = deviceListSubject.firstOrError()
        .map { deviceInfoList -> deviceInfoList.first { it.uid == deviceUID } }

    /**
     * Sets the flag on the listed object and returns true, so updateDeviceInfo re-emits and saves
     * the list. An unknown uid completes with no change.
     */
    override fun markDeviceAsBricked(deviceUID: String): Completable = updateDeviceInfo(deviceUID) { deviceInfo, _ ->
        if (deviceInfo != null) {
            deviceInfo.isBricked = true
            return@updateDeviceInfo true
        }

        false
    }

    /**
     * The list removal, storage delete, IoT state and REMOVED update all happen inside the task.
     * Returning true then makes updateDeviceInfo also save the shortened list. The storage delete
     * runs as its own subscription and is not awaited.
     */
    override fun removeDevice(deviceUID: String): Completable = updateDeviceInfo(deviceUID) { deviceInfo, deviceInfoList ->
        if (deviceInfo != null) {
            deviceInfoList.remove(deviceInfo)
            // remove device from storage
            deviceListStore.removeDevice(deviceInfo.createStorageData()).subscribe()
            sendDeviceInfoState(deviceInfoList)
            sendDeviceInfoUpdate(deviceInfo.createDeviceInfoUpdatePayload(DeviceInfoUpdateType.REMOVED))

            return@updateDeviceInfo true
        }

        false
    }

    /**
     * Reads the current list once and republishes it as IoT device info state; a failure is only
     * logged.
     */
    override fun sendDeviceState() {
        disposable += deviceList().firstOrError().subscribe(
            ::sendDeviceInfoState,
            { error -> lensLogger.writeDebugLog(SDK, TAG, "DeviceInfo state not sent: ${error.message}") }
        )
    }

    /**
     * Works on one snapshot. Each device gets its cloud hardware data written onto its own object,
     * then updateDeviceInfo re-emits and saves the list if that uid is still listed. A device
     * removed meanwhile is therefore not written back. An error from any save ends the whole chain
     * with one error log.
     */
    override fun requestCloudData() {
        disposable += deviceList().firstOrError().toObservable()
            .flatMapIterable { deviceInfoList -> deviceInfoList }
            .flatMap { deviceInfo ->
                updateCloudInfo(deviceInfo).flatMapCompletable { updatedDeviceInfo ->
                    updateDeviceInfo(updatedDeviceInfo.uid) { savedDevice, _ -> savedDevice != null }
                }.toObservable<DeviceInfo>()
            }
            .subscribe(
                { lensLogger.writeDebugLog(SDK, TAG, "Cloud data fetched") },
                { error -> lensLogger.writeDebugLog(SDK, TAG, "Failed fetching cloud data: ${error.message}") }
            )
    }

    /**
     * Only devices with both product info and extended info are reported. Each device may yield
     * several payloads, and flatMap joins them into one array for a single state message.
     */
    private fun sendDeviceInfoState(deviceList: List<DeviceInfo>) {
        val devicePayloads = deviceList
            .filter { deviceInfo -> deviceInfo.productInfo != null && deviceInfo.hasExtendedInfo() }
            .flatMap(::createDeviceInfoStatePayload)
            .toTypedArray()
        val iotPayload = DeviceInfoStateEventData(devicePayloads)
        disposable += cloud.iot.sendDeviceInfoStateMessage(iotPayload)
            .subscribe(
                { lensLogger.writeDebugLog(SDK, TAG, "Sent device info state") },
                { error -> lensLogger.writeDebugLog(SDK, TAG, "Error sending device info state: ${error.message}") }
            )
    }

    /**
     * Each entry is sent as its own subscription, so one failed send does not stop the others.
     */
    private fun sendDeviceInfoUpdate(deviceInfoUpdateDataArray: Array<DeviceInfoUpdateEventData>) {
        deviceInfoUpdateDataArray.forEach { eventData ->
            disposable += cloud.iot.sendDeviceInfoUpdateMessage(eventData)
                .subscribe(
                    { lensLogger.writeDebugLog(SDK, TAG, "Sent device inf update") },
                    { error -> lensLogger.writeDebugLog(SDK, TAG, "Error removing device from cloud: ${error.message}") }
                )
        }
    }

    /**
     * Only a device with a known pidVersion.version is looked up, by that number in lowercase hex
     * without padding; for example 4660 becomes 1234. Image, user guide, vendor and display name
     * are written onto the same object. A failed fetch returns the device unchanged, so the cloud
     * call never makes this Single fail.
     */
    private fun updateCloudInfo(deviceInfo: DeviceInfo): Single<DeviceInfo> {
        return deviceInfo.extendedDeviceInfo.pidVersion?.version?.let { version ->
            cloud.fetchHardwareProduct(Integer.toHexString(version))
                .map { hardwareProduct ->
                    deviceInfo.imageUrl = getFilteredImageUrl(hardwareProduct.images, deviceInfo.color)
                    deviceInfo.userGuideUrl = hardwareProduct.userGuideUrl
                    deviceInfo.vendor = hardwareProduct.vendor
                    deviceInfo.serverDisplayName = hardwareProduct.displayName
                    deviceInfo
                }
                .onErrorReturn { deviceInfo }
        } ?: Single.just(deviceInfo)
    }

    /**
     * Images whose form factor equals the lowercased PAIR name are preferred; only when there are
     * none are all images used. Either way they are sorted by order, and the first whose color
     * contains the device color wins, otherwise the result is empty. Example: C(order 0, other
     * form factor, black), B(order 1, pair, red), A(order 2, pair, black) with color black gives
     * A. Without A the result is empty, because the fallback applies only when no pair image
     * exists.
     */
    private fun getFilteredImageUrl(images: List<ModelImage>, deviceColor: String): String {
        val imageUrl = images.sortedBy { it.order }
            .filter { it.formFactor == FormFactor.PAIR.name.lowercase() }
            .ifEmpty { images.sortedBy { it.order } }
            .firstOrNull { it.color.contains(deviceColor) }
            ?.url.orEmpty()

        return imageUrl
    }

    /**
     * The current list is read after the store finishes loading. The merged list is emitted here
     * but not saved, and is returned so init can report it to the cloud.
     */
    private fun doInitialDeviceListLoad(): Single<List<DeviceInfo>> {
        // Stored devices that are not in the current list yet are appended to it, so devices that
        // connected before the load finished keep their live state.
        return deviceListStore.loadDeviceList()
            .flatMap { storageDeviceList ->
                deviceList().firstOrError().map { deviceInfoList ->
                    createDeviceListFromStore(storageDeviceList)
                        .filter { storedDevice -> deviceInfoList.none { it.uid == storedDevice.uid } }
                        .forEach { deviceInfoList.add(it) }
                    deviceListSubject.onNext(deviceInfoList)
                    deviceInfoList
                }
            }
    }

    /**
     * Battery, extended info, locations and cloud fields are kept from storage; only the live link
     * state is cleared below. A restored device therefore starts offline until a connect event
     * replaces its object.
     */
    private fun createDeviceListFromStore(deviceStorationList: Array<StorageDeviceInfo>): List<DeviceInfo> {
        val deviceList = createDeviceList(deviceStorationList)
        // reset online data
        deviceList.forEach { deviceInfo ->
            deviceInfo.isOnline = false
            deviceInfo.earbudsInfo.leftEarbudInfo.connectionInfo = null
            deviceInfo.earbudsInfo.rightEarbudInfo.connectionInfo = null
            deviceInfo.earbudsInfo.renbeVexInfo.connectionInfo = null
            deviceInfo.paired = false
            deviceInfo.connectionsInfo = LinkedList()
        }

        return deviceList
    }

    /**
     * Connects and disconnects share one path. If the uid is already listed, the incoming object
     * takes over data from the saved one and then replaces it; otherwise it is appended. The task
     * always returns true, so every event re-emits and saves the list.
     */
    private fun subscribeToConnectedDevices() {
        disposable += Observable.merge(connectedDevices, disconnectedDevices)
            .flatMapCompletable { deviceInfo ->
                updateDeviceInfo(deviceInfo.uid) { savedDevice, deviceInfoList ->
                    if (savedDevice != null) {
                        updateBatteryAndExtendedInfo(deviceInfo, savedDevice)
                        updateLocationAndServerData(deviceInfo, savedDevice)
                        if (deviceInfo.isEarbudsType()) {
                            updatePeerExtendedInfo(deviceInfo, savedDevice)
                        }
                        // Replacing by index keeps the device in the same position in the list
                        // instead of moving it to the end.
                        deviceInfoList[deviceInfoList.indexOf(savedDevice)] = deviceInfo
                    } else {
                        deviceInfoList.add(deviceInfo)
                    }
                    // The cloud state is sent from the mutated list before updateDeviceInfo
                    // re-emits and saves it.
                    sendDeviceInfoState(deviceInfoList)
                    true
                }
            }.subscribe(
                { lensLogger.writeDebugLog(SDK, TAG, "Successfully subscribed to connected/disconnected devices") },
                { error -> lensLogger.writeErrorLog(SDK, TAG, "Failed subscribing to connected/disconnected devices: ${error.message}") }
            )
    }

    /**
     * When the left earbud reports itself primary, the right one's extended info is restored from
     * the saved entry. In every other case, including a left earbud with no connection info, the
     * left one's is restored. The other bud keeps the extended info it arrived with.
     */
    private fun updatePeerExtendedInfo(deviceInfo: DeviceInfo, savedDevice: DeviceInfo) {
        // keep the saved extended info of the earbud that is not primary
        val earbudsInfo = deviceInfo.earbudsInfo
        if (earbudsInfo.leftEarbudInfo.connectionInfo?.primary == true) {
            earbudsInfo.rightEarbudInfo.extendedInfo = savedDevice.earbudsInfo.rightEarbudInfo.extendedInfo
        } else {
            earbudsInfo.leftEarbudInfo.extendedInfo = savedDevice.earbudsInfo.leftEarbudInfo.extendedInfo
        }
    }

    /**
     * A device that arrives offline takes battery and extended info, device-level and per bud,
     * from the saved entry. An online device keeps what it arrived with and is changed only by the
     * pidVersion rule below when the saved entry has extended info.
     */
    private fun updateBatteryAndExtendedInfo(deviceInfo: DeviceInfo, savedDevice: DeviceInfo) {
        if (!deviceInfo.isOnline) {
            deviceInfo.deviceBatteryStatus = savedDevice.deviceBatteryStatus
            deviceInfo.earbudsInfo.leftEarbudInfo.batteryInfo = savedDevice.earbudsInfo.leftEarbudInfo.batteryInfo
            deviceInfo.earbudsInfo.rightEarbudInfo.batteryInfo = savedDevice.earbudsInfo.rightEarbudInfo.batteryInfo
            deviceInfo.earbudsInfo.renbeVexInfo.batteryInfo = savedDevice.earbudsInfo.renbeVexInfo.batteryInfo
            deviceInfo.extendedDeviceInfo = savedDevice.extendedDeviceInfo
            deviceInfo.earbudsInfo.leftEarbudInfo.extendedInfo = savedDevice.earbudsInfo.leftEarbudInfo.extendedInfo
            deviceInfo.earbudsInfo.rightEarbudInfo.extendedInfo = savedDevice.earbudsInfo.rightEarbudInfo.extendedInfo
            deviceInfo.earbudsInfo.renbeVexInfo.extendedInfo = savedDevice.earbudsInfo.renbeVexInfo.extendedInfo
        } else if (savedDevice.hasExtendedInfo()) {
            // For an online device the freshly read extended info is kept, and only a missing
            // pidVersion is carried from the saved extended info.
            val extendedDeviceInfo = deviceInfo.extendedDeviceInfo
            extendedDeviceInfo.pidVersion = extendedDeviceInfo.pidVersion ?: savedDevice.extendedDeviceInfo.pidVersion
        }
    }

    /**
     * The saved device location wins, and the incoming one is kept only when none was saved.
     * Per-bud locations also prefer the saved value, then fall back to the last tracking location,
     * or null before any has arrived. Image, user guide, vendor and server display name are copied
     * from the saved entry unconditionally, replacing whatever was set on the incoming object.
     */
    private fun updateLocationAndServerData(deviceInfo: DeviceInfo, savedDeviceInfo: DeviceInfo) {
        deviceInfo.lastKnownLocation = savedDeviceInfo.lastKnownLocation ?: deviceInfo.lastKnownLocation
        deviceInfo.earbudsInfo.leftEarbudInfo.location = savedDeviceInfo.earbudsInfo.leftEarbudInfo.location
            ?: lastKnownTrackingLocation?.toDeviceLocation()
        deviceInfo.earbudsInfo.rightEarbudInfo.location = savedDeviceInfo.earbudsInfo.rightEarbudInfo.location
            ?: lastKnownTrackingLocation?.toDeviceLocation()
        deviceInfo.earbudsInfo.renbeVexInfo.location = savedDeviceInfo.earbudsInfo.renbeVexInfo.location
            ?: lastKnownTrackingLocation?.toDeviceLocation()
        deviceInfo.imageUrl = savedDeviceInfo.imageUrl
        deviceInfo.userGuideUrl = savedDeviceInfo.userGuideUrl
        deviceInfo.vendor = savedDeviceInfo.vendor
        deviceInfo.serverDisplayName = savedDeviceInfo.serverDisplayName
    }

    /**
     * Non-earbud devices pass through. For earbuds three steps run in order: the read earbud info
     * replaces earbudsInfo; the parent device, if any, gets product info by its pid; then the
     * parent gets a cloud image by that pid in hex, chosen with the earbuds' own color. Errors
     * here are not caught, so a failure reaches the zip in connectedDevices.
     */
    private fun readPeerData(deviceInfo: DeviceInfo): Single<DeviceInfo> {
        return if (deviceInfo.isEarbudsType()) {
            earbudExtendedInfoProvider.readEarbudInfo(deviceInfo.uid, deviceInfo.extendedDeviceInfo)
                .map { earbudsInfo ->
                    deviceInfo.earbudsInfo = earbudsInfo
                    deviceInfo
                }
                .flatMap { deviceInfoWithEarbuds ->
                    // request peer info
                    deviceInfoWithEarbuds.parentDevice?.let { parentDeviceInfo ->
                        productInfoProvider.getProductInfo(parentDeviceInfo.pid)
                            .map { productInfo ->
                                parentDeviceInfo.productInfo = productInfo
                                deviceInfoWithEarbuds
                            }
                    } ?: Single.just(deviceInfoWithEarbuds)
                }
                .flatMap { deviceInfoWithParentProductInfo ->
                    // request hardware info to get product image for
                    // parent device connected to the earbuds
                    deviceInfoWithParentProductInfo.parentDevice?.let { parentDeviceInfo ->
                        val hex = Integer.toHexString(parentDeviceInfo.pid)
                        cloud.fetchHardwareProduct(hex)
                            .map { hardwareProduct ->
                                parentDeviceInfo.imageUrl = getFilteredImageUrl(hardwareProduct.images, deviceInfo.color)
                                deviceInfoWithParentProductInfo
                            }
                    } ?: Single.just(deviceInfoWithParentProductInfo)
                }
        } else Single.just(deviceInfo)
    }

    /**
     * Each status is applied to the listed device with the same uid. An unknown uid, or a status
     * that changes nothing, leaves the list neither emitted nor saved. An error from any update or
     * from the status stream ends this subscription with one log line.
     */
    private fun subscribeToDeviceStatus() {
        disposable += deviceStatusProvider.listenForStatus()
            .flatMapCompletable { deviceStatus ->
                updateDeviceInfo(deviceStatus.deviceId) { deviceInfo, _ ->
                    deviceInfo?.let { applyDeviceStatusToDevice(it, deviceStatus) } ?: false
                }
            }.subscribe(
                { lensLogger.writeDebugLog(SDK, TAG, "Subscribed to device status change") },
                { error -> lensLogger.writeDebugLog(SDK, TAG, "Error listening to device status: ${error.message}") }
            )
    }

    /**
     * Returns true when the caller should treat the device as changed, which makes
     * updateDeviceInfo re-emit and save. BATTERY and both EARBUDS types always count; the other
     * handled types count only when their compared value differs; unhandled types return false.
     * The payload is cast to the type that matches the status type, so a mismatched payload throws
     * ClassCastException.
     */
    private fun applyDeviceStatusToDevice(device: DeviceInfo, deviceStatus: DeviceStatus<out Any>): Boolean {
        var updated = false
        // A status for another uid is ignored and reports no change.
        if (device.uid == deviceStatus.deviceId) {
            when (deviceStatus.statusType) {
                DeviceStatusType.BATTERY -> {
                    updated = true
                    device.deviceBatteryStatus = deviceStatus.payload as DeviceBatteryStatus
                }
                DeviceStatusType.OTADFUREADY -> {
                    val status = deviceStatus.payload as OTADFUReadyStatus
                    // we avoid sending the same event again
                    if (device.otaDFUReadyStatus?.ready != status.ready) {
                        updated = true
                        device.otaDFUReadyStatus = status
                    }
                }
                DeviceStatusType.WEARING_SENSOR_MODE -> {
                    val status = deviceStatus.payload as WearingSensorModeStatus
                    // we avoid sending the same event again
                    if (device.wearingSensorModeStatus?.enabled != status.enabled) {
                        updated = true
                        device.wearingSensorModeStatus = status
                    }
                }
                DeviceStatusType.WEARING_STATE -> {
                    val status = deviceStatus.payload as WearingStateStatus
                    val wearingState = status.wearingState
                    // we avoid sending the same event again
                    if (wearingState != device.wearingStateStatus?.wearingState) {
                        updated = true
                        // An UNKNOWN reading becomes UNSUPPORTED when product info does not show a
                        // sensor, including when product info is missing. For a device with a
                        // sensor the previous state is kept, while the call still reports a
                        // change.
                        if (status.wearingState == WearingState.UNKNOWN) {
                            if (device.productInfo?.featureList?.hasSensor != true) {
                                device.wearingStateStatus = WearingStateStatus(WearingState.UNSUPPORTED)
                            }
                        } else {
                            device.wearingStateStatus = status
                        }
                    }
                }
                DeviceStatusType.MUTE_STATUS -> {
                    val muteState = deviceStatus.payload as MuteState
                    if (device.muteState.muted != muteState.muted) {
                        updated = true
                        device.muteState = muteState
                    }
                }
                DeviceStatusType.EARBUDS_BATTERY -> {
                    updated = true
                    val earbudsInfo = deviceStatus.payload as EarbudsInfo

                    val leftBatteryInfo = earbudsInfo.leftEarbudInfo.batteryInfo
                    val rightBatteryInfo = earbudsInfo.rightEarbudInfo.batteryInfo
                    val renbeVexBatteryInfo = earbudsInfo.renbeVexInfo.batteryInfo
                    // Each bud is updated only when the payload has a battery value for it, so a
                    // partial report does not clear the others.
                    leftBatteryInfo?.let {
                        device.earbudsInfo.leftEarbudInfo.batteryInfo = leftBatteryInfo
                    }
                    rightBatteryInfo?.let {
                        device.earbudsInfo.rightEarbudInfo.batteryInfo = rightBatteryInfo
                    }
                    renbeVexBatteryInfo?.let {
                        device.earbudsInfo.renbeVexInfo.batteryInfo = renbeVexBatteryInfo
                        // A RenbeVex battery value also sets that unit's connection info to a
                        // fixed EarbudConnectionInfo.
                        device.earbudsInfo.renbeVexInfo.connectionInfo = EarbudConnectionInfo(EarbudDeviceType.RenbeVex, false, true)
                    }
                }
                DeviceStatusType.EARBUDS_CONNECTION -> {
                    updated = true
                    val earbudsInfo = deviceStatus.payload as EarbudsInfo

                    val leftConnectionInfo = earbudsInfo.leftEarbudInfo.connectionInfo
                    val rightConnectionInfo = earbudsInfo.rightEarbudInfo.connectionInfo
                    val renbeVexConnectionInfo = earbudsInfo.renbeVexInfo.connectionInfo
                    leftConnectionInfo?.let {
                        device.earbudsInfo.leftEarbudInfo.connectionInfo = leftConnectionInfo
                    }
                    rightConnectionInfo?.let {
                        device.earbudsInfo.rightEarbudInfo.connectionInfo = rightConnectionInfo
                    }
                    renbeVexConnectionInfo?.let {
                        device.earbudsInfo.renbeVexInfo.connectionInfo = renbeVexConnectionInfo
                    }

                    // Pushes the updated device status to IoT each time this type is applied,
                    // including the read done on connect, before the list is saved.
                    sendDeviceStatus(device)
                }
                else -> {}
            }
        }

        return updated
    }

    /**
     * The four readers apply their status through applyDeviceStatusToDevice and ignore its
     * Boolean; saving happens later, when the connect event is merged. Each returns the same
     * object for the zip. A device with no known type is read as a Headset.
     */
    private fun readBatteryStatus(deviceInfo: DeviceInfo): Single<DeviceInfo> = deviceStatusProvider.readBatteryStatus(deviceInfo.uid, deviceInfo.extendedDeviceInfo.deviceType ?: DeviceType.Headset)
        .map { deviceStatus ->
            applyDeviceStatusToDevice(deviceInfo, deviceStatus)
            deviceInfo
        }

    private fun readOTAStatus(deviceInfo: DeviceInfo): Single<DeviceInfo> = deviceStatusProvider.readStatus(deviceInfo.uid, DeviceStatusType.OTADFUREADY)
        .map { deviceStatus ->
            applyDeviceStatusToDevice(deviceInfo, deviceStatus)
            deviceInfo
        }

    private fun readMuteState(deviceInfo: DeviceInfo): Single<DeviceInfo> = deviceStatusProvider.readStatus(deviceInfo.uid, DeviceStatusType.MUTE_STATUS)
        .map { deviceStatus ->
            applyDeviceStatusToDevice(deviceInfo, deviceStatus)
            deviceInfo
        }

    private fun readConnectionStatus(deviceInfo: DeviceInfo): Single<DeviceInfo> = deviceStatusProvider.readStatus(deviceInfo.uid, DeviceStatusType.EARBUDS_CONNECTION)
        .map { deviceStatus ->
            applyDeviceStatusToDevice(deviceInfo, deviceStatus)
            deviceInfo
        }

    private fun subscribeToLocationChanges() {
        disposable += findMyHeadset.currentLocation()
            .flatMapCompletable { trackingLocation ->
                lastKnownTrackingLocation = trackingLocation
                // The task ignores the looked-up device and works on the whole list, giving every
                // online device the new location. Returning true saves the list on every location
                // event, even when no device is online.
                updateDeviceInfo("") { _, deviceInfoList ->
                    deviceInfoList.filter { it.isOnline }.forEach { applyLocationToDevice(it, trackingLocation) }
                    true
                }
            }.subscribe(
                { lensLogger.writeDebugLog(SDK, TAG, "Subscribed to location change") },
                { error -> lensLogger.writeDebugLog(SDK, TAG, "Error subscribing to location change: ${error.message}") }
            )
    }

    /**
     * The device location is always replaced. For earbuds, the left bud gets it when the right
     * bud's connection info reports its peer connected, the right bud when the left bud's does,
     * and the RenbeVex when its own does.
     */
    private fun applyLocationToDevice(device: DeviceInfo, location: TrackingLocation) {
        val deviceLocation = location.toDeviceLocation()
        device.lastKnownLocation = deviceLocation

        if (device.isEarbudsType()) {
            val earbudsInfo = device.earbudsInfo
            if (earbudsInfo.rightEarbudInfo.connectionInfo?.peerConnected == true) {
                earbudsInfo.leftEarbudInfo.location = deviceLocation
            }
            if (earbudsInfo.leftEarbudInfo.connectionInfo?.peerConnected == true) {
                earbudsInfo.rightEarbudInfo.location = deviceLocation
            }
            if (earbudsInfo.renbeVexInfo.connectionInfo?.peerConnected == true) {
                earbudsInfo.renbeVexInfo.location = deviceLocation
            }
        }
    }

    /**
     * Nothing is sent when genes is empty; otherwise each payload built from the device goes out
     * as its own IoT message.
     */
    private fun sendDeviceStatus(deviceInfo: DeviceInfo) {
        if (deviceInfo.genes.isNotEmpty()) {
            val players = deviceInfo.createDeviceStatusPayload()
            players.forEach { payload ->
                disposable += cloud.iot.sendDeviceStatusMessage(payload)
                    .subscribe(
                        { lensLogger.writeDebugLog(SDK, TAG, "Device status sent to IoT") },
                        { error -> lensLogger.writeDebugLog(SDK, TAG, "Error sending device status to IoT: ${error.message}") }
                    )
            }
        }
    }

    /**
     * Takes the current list once and finds the first device with this uid, or null. The task may
     * mutate that device or the list in place. Only when it returns true is the list re-emitted,
     * and the Completable finishes after the store has saved it. A false result completes at once
     * with nothing emitted or saved.
     */
    private fun updateDeviceInfo(uid: String, updateTask: (DeviceInfo?, LinkedList<DeviceInfo>) -> Boolean): Completable = deviceList().firstOrError()
        .flatMapCompletable { deviceInfoList ->
            val deviceInfo = deviceInfoList.firstOrNull { it.uid == uid }
            if (updateTask(deviceInfo, deviceInfoList)) {
                deviceListSubject.onNext(deviceInfoList)
                deviceListStore.saveDeviceList(createStorageArray(deviceInfoList))
            } else {
                Completable.complete()
            }
        }

    /**
     * Converts each device to its storage form, keeping list order.
     */
    private fun createStorageArray(deviceList: List<DeviceInfo>): Array<StorageDeviceInfo> {
        return deviceList.map { it.createStorageData() }.toTypedArray()
    }

    /**
     * Restores devices in stored order into a mutable LinkedList.
     */
    private fun createDeviceList(storageDeviceList: Array<StorageDeviceInfo>): LinkedList<DeviceInfo> {
        return storageDeviceList.mapTo(LinkedList()) { it.createData() }
    }

    /**
     * Only latitude and longitude are carried over to the stored location type.
     */
    private fun TrackingLocation.toDeviceLocation(): LastKnownDeviceLocation {
        return LastKnownDeviceLocation(latitude, longitude)
    }

    companion object {
        private const val TAG = "DeviceListProviderImpl"
    }
}
