/*
 * Keeps an in-memory list of known headsets, published as a StateFlow and mirrored to a device
 * repository, plus a separate set of open component connections. Add, status and remove events
 * from the connection source are collected from the constructor onward. Each added headset is read
 * in stages (hardware and product info, extended info, earbud data, statuses), and each stage is
 * written through saveDevice. saveDevice serialises every read-modify-write of the list under one
 * mutex and rewrites the whole stored list. Charge case, charge stand and update lookups run as
 * separate coroutines that land later through the same save path.
 */
package app.device.status

import app.analytics.AnalyticsEventLogger
import android.os.Bundle
import app.calbedor.SessionCommands
import app.calbedor.command.CommandHandler
import app.model.NornelinItem
import com.jalbebex.miriza.nornelin.NornelinTypes
import app.calbedor.DsdkCalbedorClient
import bladerunnerevents.CalbedorDeviceId
import app.cloud.EarbudsInfoProvider as CloudClient
import app.cloud.CloudRepository
import app.cloud.DeviceInfoFetcher
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.component.RenbeVexBaseData
import com.jalbebex.miriza.persistence.model.StorageDeviceInfo
import com.jalbebex.miriza.productinfo.ProductInfoProvider
import app.renbevex.DevicePidRegistry
import app.renbevex.EncryptionStatus
import devicestatus.DeviceStatusProvider
import app.devicetype.ComponentDeviceConnection
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.nornelin.PIDVersion
import app.devicetype.GenesGuid
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogDispatcher
import rxutil.asResult
import session.toPortType
import status.DeviceStatusItem
import nornelin.settings.SettingHandler
import app.persistence2.DeviceRepository
import storagemapping.toStorageDeviceInfo

class DeviceListProviderImpl(
    private val lensLogger: LogDispatcher,
    private val productInfoProvider: ProductInfoProvider,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val pidStore: DevicePidRegistry,
    private val cloudClient: CloudClient,
    private val deviceInfoFetcherRepo: CloudRepository,
    private val componentInfoFetcherRepo: CloudRepository,
    private val deviceInfoFetcher: DeviceInfoFetcher,
    private val componentInfoFetcher: DeviceInfoFetcher,
    private val calbedorClient: SessionCommands,
    private val deviceListStore: DeviceRepository,
    private val coroutineScopeProvider: CoroutineDispatcher,
    private val componentSource: HeadsetConnectionEvents,
    private val deviceStatusProvider: DeviceStatusProvider,
    private val deviceInfoUpdater: HeadsetUpdateOffer? = null
) {

    companion object {
        // Drops the earbud data and clears the flags of the device, its charge case and its charge stand.
        private fun copyDeviceInfo(deviceInfo: DeviceInfo): DeviceInfo {
            // Only each earbud's batteryInfo is nulled, and the case and stand are marked
            // disconnected. Absent earbuds, case or stand stay null, and everything else is kept.
            return deviceInfo.copy(
                componentsInfo = deviceInfo.componentsInfo.copy(
                    leftEarbudInfo = deviceInfo.componentsInfo.leftEarbudInfo?.copy(batteryInfo = null),
                    rightEarbudInfo = deviceInfo.componentsInfo.rightEarbudInfo?.copy(batteryInfo = null),
                    renbeVex = deviceInfo.componentsInfo.renbeVex?.copy(connected = false),
                    chargeStand = deviceInfo.componentsInfo.chargeStand?.copy(connected = false)
                ),
                isOnline = false
            )
        }

        /**
         * Every save passes the whole list, so the repository is always sent the full set of
         * devices rather than one entry.
         */
        internal fun toStorageDeviceInfoArray(list: ArrayList<DeviceInfo>): Array<StorageDeviceInfo> {
            return list.map { it.toStorageDeviceInfo() }.toTypedArray()
        }
    }

    /**
     * Guards the device list and its stored copy, so two saves cannot both start from the same
     * snapshot and lose one update.
     */
    private val saveMutex = Mutex()
    /**
     * Guards componentDevicesFlow, a separate lock from the list, so connection changes never wait
     * on a database write.
     */
    private val updateMutex = Mutex()

    /**
     * Order is the order devices were first added; saveDevice replaces an entry in place, so
     * updates never reorder the list.
     */
    private val devicesFlow = MutableStateFlow<List<DeviceInfo>>(emptyList())
    val devicesState: StateFlow<List<DeviceInfo>> = devicesFlow

    /**
     * Entries are told apart by componentDeviceId together with port. One headset id can appear
     * several times, once per port.
     */
    val componentDevicesFlow = MutableStateFlow<Set<ComponentDeviceConnection>>(emptySet())
    val componentDevicesState: StateFlow<Set<ComponentDeviceConnection>> = componentDevicesFlow

    private val deviceScope = CoroutineScope(coroutineScopeProvider)

    private val statusApplier = DeviceStatusApplier(lensLogger)
    private val renbeVexApplier = RenbeVexInfoApplier(lensLogger, deviceInfoUpdater)

    /**
     * The two child launches and the direct collect of removedDevices run concurrently inside one
     * coroutine on deviceScope. They start as soon as the object is built.
     */
    init {
        deviceScope.launch {
            launch { componentSource.addedDevices.collect { handleCalbedorDevice(it) } }
            // A status reported later is applied like those read on add; one of a device not in
            // the list saves nothing.
            launch { componentSource.statusEvents.collect { event -> saveDevice(event.deviceId) { info -> info?.let { statusApplier.applyStatus(it, DeviceStatusItem(event.data)) } } } }
            componentSource.removedDevices.collect { handleDeviceRemoved(it) }
        }
    }

    fun getDevice(deviceId: DeviceId): DeviceInfo? {
        return devicesState.value.firstOrNull { it.deviceId == deviceId }
    }

    /**
     * Compares against every component's GUID, ignoring case. When several devices match, the
     * first in list order wins.
     */
    fun getDeviceByGenesGuid(genesGuid: GenesGuid): DeviceInfo? {
        return devicesState.value.firstOrNull { deviceInfo ->
            deviceInfo.allComponentsGenesGuids.any { it.value.equals(genesGuid.value, ignoreCase = true) }
        }
    }

    /**
     * Emits null while the device is absent. It emits again on every new list value, even when
     * this device's entry did not change.
     */
    fun observeDevice(deviceId: DeviceId): Flow<DeviceInfo?> {
        return devicesState.map { devices ->
            devices.firstOrNull { it.deviceId == deviceId }
        }
    }

    /**
     * action receives the current entry, or null for an unknown id, and returns the replacement. A
     * null return means no write and no emit.
     */
    private suspend fun saveDevice(deviceId: DeviceId, action: (DeviceInfo?) -> DeviceInfo?) {
        saveMutex.withLock {
            val currentDevices = devicesFlow.value
            val currentDeviceInfo = currentDevices.find { it.deviceId == deviceId }
            val newMutableDeviceInfo = action(currentDeviceInfo)
            if (newMutableDeviceInfo == null) {
                return
            }
            // Example: for [A, B, C] with B at index 1, removeAt(1) and add(1, B') give [A, B',
            // C]. For an unknown id D, the new entry is appended to give [A, B, C, D].
            val deviceIndex = currentDevices.indexOfFirst { it.deviceId == deviceId }
            val newDevices = currentDevices.toMutableList().apply {
                if (deviceIndex >= 0) {
                    removeAt(deviceIndex)
                    add(deviceIndex, newMutableDeviceInfo)
                } else {
                    add(newMutableDeviceInfo)
                }
            }
            try {
                deviceListStore.saveDeviceList(toStorageDeviceInfoArray(ArrayList(newDevices))).await()
            } catch (ex: Exception) {
                lensLogger.logTypedTagged(LogType.SDK, LogScope.USER_SCOPE, "DeviceListProviderImpl", "Error saving device list to database: ${ex.message}")
            }
            // The new list is published even if the database write failed, so memory can run ahead
            // of storage; the failure is only logged.
            devicesFlow.value = newDevices
        }
    }

    /**
     * The device stays in the list, marked offline by copyDeviceInfo. Its component connections
     * are dropped first, under the other mutex. Only forgetDevice takes an entry out of the list.
     */
    private suspend fun handleDeviceRemoved(device: CalbedorDeviceId) {
        removeDevice(device.deviceId)
        saveDevice(device.deviceId) { info -> info?.let { copyDeviceInfo(it) } }
    }

    private suspend fun removeDevice(deviceId: DeviceId) {
        updateMutex.withLock {
            val currentComponentDevices = componentDevicesState.value
            componentDevicesFlow.value =
                currentComponentDevices.filterNot { it.componentDeviceId == deviceId }.toSet()
        }
    }

    /**
     * Renames the device (the rename dialog's confirm): the headset is sent its new name (command
     * 1071, counted UTF-8 text) and, once it accepts it, the list and its stored entry carry it.
     */
    suspend fun renameDevice(deviceId: DeviceId, name: String) {
        // The list and storage are touched only on a successful result. A failed result changes
        // nothing, and an id not in the list saves nothing.
        calbedorClient.connect(deviceId, handler = CommandHandler(0), request = listOf(NornelinItem(NornelinTypes.BYTE_ARRAY, name, "UTF-8")))
            .onSuccess { saveDevice(deviceId) { info -> info?.copy(extendedDeviceInfo = info.extendedDeviceInfo.copy(productName = name)) } }
    }

    /**
     * Forgets the device (the remove dialog's confirm): it leaves the list and its stored entry is
     * deleted. Runs on the list's own scope, so leaving the dialog does not cancel it; an unknown id
     * changes nothing.
     */
    fun forgetDevice(deviceId: DeviceId) {
        deviceScope.launch {
            saveMutex.withLock {
                val deviceInfo = devicesFlow.value.find { it.deviceId == deviceId } ?: return@withLock
                // The list is published without the entry before the delete is awaited, so it is
                // gone from memory even if the delete fails. A later add event for the same id
                // creates the entry again.
                devicesFlow.value = devicesFlow.value - deviceInfo
                try {
                    deviceListStore.removeDevice(deviceInfo.toStorageDeviceInfo()).await()
                } catch (ex: Exception) {
                    lensLogger.logTypedTagged(LogType.SDK, LogScope.USER_SCOPE, "DeviceListProviderImpl", "Error removing device from database: ${ex.message}")
                }
            }
        }
    }

    /**
     * Runs once per added headset, in strict order. Each awaited read is followed by its own save,
     * so observers see the entry fill in step by step.
     */
    private suspend fun handleCalbedorDevice(device: CalbedorDeviceId) {
        val hardwareIdResult = deviceInfoFetcherRepo.getHardwareId(device.deviceId)
        val hardwareId = hardwareIdResult.getOrNull()
        val productInfoResult = hardwareId?.pid?.let { pid ->
            productInfoProvider.getProductInfo(pid.value).asResult().await()
        }
        val productInfo = productInfoResult?.getOrNull()
        // Without both a hardware id and product info, nothing is saved at all. The logged
        // throwable prefers the hardware id error over the product lookup error.
        if (productInfo == null || hardwareId == null) {
            lensLogger.logThrowable(
                LogScope.USER_SCOPE,
                LogType.SDK,
                "Error reading basic product info: ${productInfoResult?.exceptionOrNull()}, ${hardwareIdResult.exceptionOrNull()}",
                hardwareIdResult.exceptionOrNull() ?: productInfoResult?.exceptionOrNull()
            )
            return
        }

        // This is the only save that can create the entry. The later saves only copy onto an
        // existing one. The supported ids are those the headset's session reported to the client.
        val supported = (calbedorClient as DsdkCalbedorClient).devicesFlow.value[device.deviceId]
        // Checked before the first save creates the entry, so the analytics event below fires only
        // on the first add of an id.
        val isNewDevice = devicesFlow.value.none { it.deviceId == device.deviceId }
        saveDevice(device.deviceId) { info ->
            (info?.copy(hardwareId = hardwareId, productInfo = productInfo, isOnline = true)
                ?: DeviceInfo(deviceId = device.deviceId, hardwareId = hardwareId, productInfo = productInfo, isOnline = true))
                .copy(supportedCommands = supported?.supportedCommands?.map { it.id }, supportedSettings = supported?.supportedSettings?.map { it.id }, supportedEvents = supported?.supportedEvents?.map { it.id })
        }
        val extendedDeviceInfo = coroutineScope { deviceInfoFetcher.getExtendedDeviceInfo(device.deviceId) }
        saveDevice(device.deviceId) { info -> info?.copy(extendedDeviceInfo = extendedDeviceInfo) }
        val earbudsBaseData = coroutineScope { cloudClient.getEarbudsBaseData(device.deviceId, hardwareId) }
        saveDevice(device.deviceId) { info -> info?.copy(earbudsBaseData = earbudsBaseData) }
        val encryptionStatus = deviceStatusProvider.encryptionStatusSource.getEncryptionStatus(device.deviceId)
        // The fetch falls back to Headset when the extended info gives no device type. The
        // encryption status goes last, so the fold applies it after all other statuses.
        val statuses = getDeviceStatuses(device.deviceId, extendedDeviceInfo.deviceType ?: DeviceType.Headset) + encryptionStatus
        // fold threads the entry through applyStatus once per status, in list order. Each status
        // therefore sees the result of the ones before it.
        saveDevice(device.deviceId) { info -> info?.let { statuses.fold(it, statusApplier::applyStatus) } }

        if (isNewDevice) {
            val serialNumber = hardwareId.tattooSerialNumber?.asString() ?: ""
            val bundle = Bundle()
            bundle.putString("device_serial", serialNumber)
            analyticsEventLogger.logEvent("device_added", hardwareId.pid, bundle)
        }

        val pid = hardwareId.pid
        // Devices without an encryption status are treated as encrypted.
        val encrypted = (encryptionStatus.data as EncryptionStatus?)?.isEncrypted ?: true
        // Launched so the add handler does not wait. Within it, the headset is registered before
        // sendMessage runs.
        deviceScope.launch { pidStore.registerHeadset(pid, encrypted, device.deviceId); sendMessage(pid, device.deviceId) }

        // Reads the connection set as it is at this moment. A case connection recorded later is
        // not used for this fetch.
        val renbeVex = componentDevicesState.value.firstOrNull {
            it.componentDeviceId == device.deviceId && it.deviceType == DeviceType.RenbeVex
        }
        val renbeVexPort = renbeVex?.port
        val renbeVexEncrypted = encryptionStatus.data?.isEncrypted ?: true
        // This runs even without a charge case connection, in which case the port is null and the
        // headset is asked about its peer case. The case's product info stays null when there is no
        // case or the product lookup fails.
        deviceScope.launch {
            val renbeVexResult = componentInfoFetcher.fetchRenbeVexInfo(device.deviceId, renbeVexEncrypted, renbeVexPort)
            // The case's product is looked up only when the result is a RenbeVexBaseData that
            // carries a hardware id with a pid.
            val renbeVexProductInfo = (renbeVexResult.getOrNull() as RenbeVexBaseData?)?.hardwareId?.pid?.let { productInfoProvider.getProductInfo(it.value).asResult().await().getOrNull() }
            // The applier receives the entry even when it is null, so whether an unknown id gets
            // an entry is up to the applier.
            saveDevice(device.deviceId) { info -> renbeVexApplier.applyRenbeVexInfo(info, renbeVexResult, renbeVexProductInfo) }
        }

        val chargeStand = componentDevicesState.value.firstOrNull {
            it.componentDeviceId == device.deviceId && it.deviceType == DeviceType.ChargeStand
        }
        // The charge stand fetch runs only when a charge stand connection is already known. The
        // stand's product info stays null when the read or the product lookup fails.
        if (chargeStand != null) {
            // The port is read here, before launching, so the fetch uses the connection as it was
            // when the headset was added.
            val port = chargeStand.port
            deviceScope.launch {
                val chargeStandResult = componentInfoFetcher.fetchChargeStandInfo(device.deviceId, port)
                val chargeStandProductInfo = chargeStandResult.getOrNull()?.hardwareId?.pid?.let { productInfoProvider.getProductInfo(it.value).asResult().await().getOrNull() }
                saveDevice(device.deviceId) { info -> renbeVexApplier.applyChargeStandInfo(info, chargeStandResult, chargeStandProductInfo) }
            }
        }
    }

    /**
     * The update the cloud offers for the headset's [pid] becomes the device's updateData. A failed
     * or empty product lookup is dropped silently, so nothing is saved for [d].
     */
    private suspend fun sendMessage(pid: PIDVersion, d: DeviceId) {
        // Nothing happens when no updater was supplied. The save that follows changes only an
        // entry already in the list.
        val updater = deviceInfoUpdater ?: return
        val product = updater.getHardwareProductSuspending(pid).getOrNull()
        if (product != null) {
            saveDevice(d) { info -> info?.let { updater.updateLaunchDate(it, product) } }
        }
    }

    /**
     * Each source is awaited one after another. Example: if a settings status equals a component
     * status, distinct keeps only the first, the component one. A missing battery or version
     * status is simply left out.
     */
    private suspend fun getDeviceStatuses(deviceId: DeviceId, deviceType: DeviceType): List<DeviceStatusItem> {
        val settingsSource = deviceStatusProvider.deviceSettingsSource
        val settingsStatuses = coroutineScope { settingsSource.getStatuses(deviceId, deviceType) }
        val batteryStatus = deviceStatusProvider.batteryStatusSource.getBatteryStatus(deviceId)
        val capabilitiesSource = deviceStatusProvider.capabilitiesSource
        val capabilityStatuses = coroutineScope { capabilitiesSource.getStatuses(deviceId) }
        val versionStatus = deviceStatusProvider.versionStatusSource.getVersionStatus(deviceId).getOrNull()
        val componentStatuses = deviceStatusProvider.componentStatusSource.getComponentStatuses(deviceId)
        return (componentStatuses + (settingsStatuses + (capabilityStatuses + listOfNotNull(batteryStatus, versionStatus)))).distinct()
    }

    /**
     * Does nothing if this id and port pair is already recorded. Holding updateMutex across the
     * whole session open keeps two concurrent calls for the same pair from both connecting.
     */
    private suspend fun connectComponent(componentDeviceId: DeviceId, port: Int) {
        updateMutex.withLock {
            val componentDevices = componentDevicesState.value
            if (componentDevices.any { it.componentDeviceId == componentDeviceId && it.port == port }) {
                return
            }
            // The port number selects the session type, and its address is used for the follow-up
            // request.
            val deviceType = toPortType(port)
            val connectResult = (calbedorClient as DsdkCalbedorClient).openSession(componentDeviceId, deviceType)
            lensLogger.logAppTagged(LogScope.USER_SCOPE, "DeviceListProviderImpl", "Connecting to port: $componentDeviceId - $port, result: $connectResult")
            // On a failed session nothing is recorded, so a later call for the same pair tries
            // again.
            if (connectResult.isFailure) {
                return
            }
            // The component type is null when the request fails or returns something other than a
            // DeviceType. The connection is still recorded.
            val component = calbedorClient.connect(componentDeviceId, deviceType.address, SettingHandler(4)).getOrNull() as? DeviceType
            val newDeviceComponent = ComponentDeviceConnection(componentDeviceId, port, component)
            lensLogger.logInfoTagged(LogType.SDK, LogScope.USER_SCOPE, "DeviceListProviderImpl", "Connected to component device: $newDeviceComponent")
            componentDevicesFlow.value = componentDevicesState.value + newDeviceComponent
        }
    }

    /**
     * Removes only the exact id and port pair. Other ports of the same headset stay connected.
     */
    private suspend fun disconnectComponent(componentDeviceId: DeviceId, port: Int) {
        updateMutex.withLock {
            val currentDeviceList = componentDevicesState.value
            componentDevicesFlow.value =
                currentDeviceList.filterNot { it.componentDeviceId == componentDeviceId && it.port == port }.toSet()
        }
    }

    /**
     * Re-registers every listed headset, and its case and stand when known, with the pid registry,
     * and repeats the update lookup. Each registration is its own coroutine, so their order across
     * devices is not fixed.
     */
    fun notifyDeviceChanges() {
        devicesState.value.forEach {
            val id = it.deviceId
            val pid = it.hardwareId.pid
            val encrypted = it.isEncrypted
            deviceScope.launch {
                pidStore.registerHeadset(pid, encrypted, id)
                sendMessage(pid, id)
            }
            val renbeVex = it.componentsInfo.renbeVex
            if (renbeVex != null) {
                // The case and the stand are registered under the headset's own device id, not an
                // id of their own.
                val renbeVexDeviceId = it.deviceId
                deviceScope.launch {
                    pidStore.registerRenbeVex(renbeVex.pid, renbeVex.encrypted, renbeVexDeviceId)
                }
            }
            val chargeStand = it.componentsInfo.chargeStand
            if (chargeStand != null) {
                val chargeStandDeviceId = it.deviceId
                deviceScope.launch {
                    pidStore.registerChargeStand(chargeStand.pid, chargeStand.encrypted, chargeStandDeviceId)
                }
            }
        }
    }
}
