/*
 * Keeps a per-device cache of settings in step with connected hardware and with cloud-pushed
 * locked-setting policies, and reports the results back to the cloud. At construction, three Rx
 * pipelines start. Device-list diffs create or release a DeviceSettingsExecutor per
 * decimalPidVersion, cloud SETTINGS pushes fill lockedSettingsCache and re-lock cached settings,
 * and cloud login triggers a policy request for every listed device. Cached settings flow through
 * setAndLockSettings, which forces locked values, writes changed ones through setSettings or
 * publishes them on settingsCacheSubject, and sends one CloudZooData report per device or earbud
 * part. Device-list and policy handlers are observed on one single-threaded scheduler, and every
 * subscription is held in one CompositeDisposable.
 */
package com.jalbebex.miriza.devicesettings

import com.google.gson.Gson
import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.miriza.cloud.Cloud
import com.jalbebex.miriza.cloud.iot.data.CloudLockedSetting
import com.jalbebex.miriza.cloud.iot.data.CloudLockedSettingPayload
import com.jalbebex.miriza.cloud.iot.data.CloudPushMessage
import com.jalbebex.miriza.cloud.iot.data.CloudPushMessageType
import com.jalbebex.miriza.cloud.iot.data.CloudZooData
import com.jalbebex.miriza.cloud.iot.data.createCloudLockedSettingFromJson
import com.jalbebex.miriza.cloud.iot.data.DeviceLockedSettings
import com.jalbebex.miriza.devicelist.DeviceListProvider
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.Setting
import com.jalbebex.miriza.model.devicesettings.createCloudSetting
import com.jalbebex.miriza.model.devicesettings.SettingsRules
import com.jalbebex.miriza.model.earbuds.EarbudDeviceType
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.Executors

class DeviceSettingsModuleImpl constructor(
    private val lensLogger: LensLogger,
    private val deviceListProvider: DeviceListProvider,
    private val communicator: Communicator,
    private val instanceFactory: InstanceFactory,
    private val deviceSettingsStore: DeviceSettingsStore,
    internal val cloud: Cloud
) :
    DeviceSettingsModule {

    /**
     * Executors are keyed by DeviceInfo.decimalPidVersion, not by uid. Entries are added by
     * subscribeToDeviceListProvider and never removed in this class, so an offline device's
     * executor stays in the map.
     */
    internal var deviceSettingsExecutors: MutableMap<String, DeviceSettingsExecutor> =
        mutableMapOf()
    /**
     * Counts online events per executor. The count is set to 1 on creation, raised on each further
     * online event with the same key and lowered on offline events. The entry is dropped once an
     * offline event finds it at 0.
     */
    private var executorReferenceCount: MutableMap<DeviceSettingsExecutor, Int> = mutableMapOf()
    private val gson = Gson()
    /**
     * Holds the latest settings per device uid. Because it is a BehaviorSubject, settingChange
     * subscribers get the current map at once. The map and the Setting objects inside it are
     * mutated in place and then re-emitted.
     */
    internal var settingsCacheSubject: BehaviorSubject<HashMap<String, List<Setting>>> =
        BehaviorSubject.create()
    private val disposable = CompositeDisposable()
    /**
     * Holds each executor's settingChanged subscription so that one executor's listener can be
     * swapped or paused without touching the other entries in disposable.
     */
    private val executorDisposables: MutableMap<DeviceSettingsExecutor, Disposable> = mutableMapOf()
    /**
     * Backed by one thread, so the handlers of the policy and device-list pipelines that observe
     * on it run one at a time.
     */
    private val scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    /**
     * Maps each device uid to its cloud locked settings. Each matching policy push replaces the
     * whole entry, and setAndLockSettings reads it.
     */
    internal var lockedSettingsCache: HashMap<String, List<CloudLockedSetting>> = HashMap()

    companion object {
        // This status is attached to every setting reported to the cloud.
        const val SETTING_OK = "OK"
    }

    /**
     * The subscriptions start in the constructor, so deviceListProvider and cloud must already be
     * usable when this class is built.
     */
    init {
        subscribeToDeviceListProvider()
        subscribeToDevicePolicies()
        subscribeToCloudLoginChanges()
    }

    internal fun subscribeToDevicePolicies() {

        // Acknowledges a push by echoing its payload's input back as a "response" message with the
        // same name and frameId.
        val sendAck = { message: CloudPushMessage ->
            val payload = gson.fromJson(message.payload, CloudLockedSettingPayload::class.java)
            val responsePayload = gson.toJson(payload.input)
            val ackRequestMessage =
                CloudPushMessage("response", message.name, responsePayload, message.frameId)
            cloud.iot.sendAckCloudPushMessage(ackRequestMessage)
        }

        val listener =
            cloud.listenForCloudMessages(
                { body: String ->
                    val message = gson.fromJson(body, CloudPushMessage::class.java)
                    // The acknowledgement goes out before the payload is converted into locked
                    // settings.
                    sendAck(message)
                    val payload =
                        gson.fromJson(message.payload, CloudLockedSettingPayload::class.java)
                    createCloudLockedSettingFromJson(payload)
                },
                { body: String ->
                    val message = gson.fromJson(body, CloudPushMessage::class.java)
                    lensLogger.writeDebugLog(
                        LoggerType.SETTINGS,
                        "subscribeToDevicePolicies -> check message for name: ${message?.name}"
                    )
                    // Gson returns null for an empty body, and such a message is rejected here
                    // instead of being passed to the mapper.
                    message?.let {
                        it.name == CloudPushMessageType.SETTINGS.command
                    } ?: false
                })
                .observeOn(scheduler)
                .withLatestFrom(
                    (deviceListProvider.deviceList()),
                    { deviceLockedSettings, deviceList ->
                        deviceList.forEach { device ->
                            if (deviceLockedSettings.deviceIds.contains(device.genes)) {
                                // withLatestFrom drops pushes that arrive before the device list
                                // has emitted once. A device matches when its genes appear in the
                                // push's deviceIds, and its uid then gets the pushed locked
                                // settings in place of any older ones.
                                lockedSettingsCache[device.uid] = deviceLockedSettings.lockedSettings
                                // If settings for that uid are already cached, they are re-locked
                                // now; otherwise the locks apply when cacheSettings first loads
                                // them.
                                settingsCacheSubject.value?.get(device.uid)?.let {
                                    setAndLockSettings(device.uid, it)
                                }
                            }
                        }
                        // The push itself is passed on, so it is saved below whether or not any
                        // listed device matched.
                        deviceLockedSettings
                    })
                .flatMap {
                    // Each push is saved, and the result lists its non-null, non-empty device IDs,
                    // or nothing when the store reports zero saved policies. Example: deviceIds
                    // ["a", "", null] with a count of 2 yields ["a"].
                    deviceSettingsStore
                        .savePoliciesForDevice(it)
                        .toObservable()
                        .map { savedPoliciesCount ->
                            val policyDevices: ArrayList<String> = arrayListOf()
                            it.deviceIds.forEach { deviceId ->
                                if (deviceId != null && deviceId.isNotEmpty() && savedPoliciesCount > 0) {
                                    policyDevices.add(deviceId)
                                }
                            }
                            policyDevices
                        }
                }
                .subscribe({
                    lensLogger.writeDebugLog(
                        LoggerType.SETTINGS,
                        "Got new policies for devices: $it"
                    )
                }, {
                    // An error ends this subscription, and there is no retry, so later policy
                    // pushes are no longer handled.
                    lensLogger.writeDebugLog(
                        LoggerType.SETTINGS,
                        "Error in listening for policies, error: ${it.message}"
                    )
                })

        disposable.add(listener)
    }

    internal fun subscribeToCloudLoginChanges() {
        // On each true login status, the device list is read and every listed device, online or
        // not, gets a cloud policy request. switchMap drops the requests of the previous login,
        // and the returned DeviceInfo values are not used here.
        val disposables = cloud.loginStatus()
            .filter { it }
            .switchMap {
                deviceListProvider.deviceList()
                    .flatMap { devices ->
                        Observable.fromIterable(devices)
                            .flatMap { device -> requestPoliciesForDevice(device) }
                    }
            }
            .subscribe({
            }, {
                it.printStackTrace()
            })
        disposable.add(disposables)
    }

    /**
     * Emits each device once when it becomes eligible, meaning online with basic extended info.
     * The scan keeps the current eligible list as first and the newcomers as second, so every
     * eligible device in the first list counts as new.
     */
    private fun connectedDevices(): Observable<DeviceInfo> {
        return deviceListProvider
            .deviceList()
            .scan(
                Pair(
                    LinkedList<DeviceInfo>(),
                    LinkedList<DeviceInfo>()
                )
            ) { oldList, newList ->
                val removed = LinkedList<DeviceInfo>()
                val added = LinkedList<DeviceInfo>()
                // Both lists start as every eligible device. added becomes the next scan state,
                // and removed is pared down to the devices absent from the previous state.
                newList.forEach { new ->
                    if (new.hasBasicExtendedInfo() && new.isOnline) {
                        added.add(new)
                        removed.add(new)
                    }
                }
                // Example: previous eligible [A], new list with A and B online and C offline,
                // gives added = [A, B] and removed = [B], so only B is emitted. Devices match by
                // uid, ignoring case.
                val iterator = removed.iterator()
                while (iterator.hasNext()) {
                    val device = iterator.next()
                    oldList.first.forEach { old ->
                        if (old.uid.equals(device.uid, ignoreCase = true)) {
                            iterator.remove()
                        }
                    }
                }
                // The scan also emits its empty seed first, which yields nothing after the flatMap
                // below.
                Pair(added, removed)
            }
            .map { it.second }
            .flatMap { Observable.fromIterable(it) }
            //get policies
            .flatMap { deviceInfo ->
                if (deviceInfo.genes.isNotEmpty()) {
                    // Stored policies are looked up by genes. For earbuds, the left and right
                    // earbud genes replace the device's own, and a side without extended info is
                    // skipped.
                    val policiesToLoad = arrayListOf(deviceInfo.genes)
                    if (deviceInfo.isEarbudsType) {
                        val leftGenes =
                            deviceInfo.earbudsInfo.leftEarbudInfo.extendedInfo?.genes
                        val rightGenes =
                            deviceInfo.earbudsInfo.rightEarbudInfo.extendedInfo?.genes
                        policiesToLoad.clear()
                        leftGenes?.let { policiesToLoad.add(it) }
                        rightGenes?.let { policiesToLoad.add(it) }
                    }
                    // The cloud request that follows overwrites isPolicyFetched from its own
                    // result whenever the device has genes and a pidVersion; for earbuds it uses
                    // the parent genes.
                    deviceSettingsStore
                        .loadPoliciesForDevice(policiesToLoad)
                        .map { loadedPolicies ->
                            if (deviceInfo.isEarbudsType) {
                                // For earbuds, the parent is marked fetched outright, while each
                                // side is marked fetched only if a stored policy's partnerGenes
                                // equals that side's genes.
                                deviceInfo.copy(
                                    isPolicyFetched = true,
                                    earbudsInfo = deviceInfo.earbudsInfo.copy(
                                        leftEarbudInfo = deviceInfo.earbudsInfo.leftEarbudInfo.copy(
                                            isPolicyFetched = loadedPolicies.any { policy ->
                                                policy.deviceId?.partnerGenes == deviceInfo.earbudsInfo.leftEarbudInfo.extendedInfo?.genes
                                            }, isPolicyFetchFailed = false
                                        ),
                                        rightEarbudInfo = deviceInfo.earbudsInfo.rightEarbudInfo.copy(
                                            isPolicyFetched = loadedPolicies.any { policy ->
                                                policy.deviceId?.partnerGenes == deviceInfo.earbudsInfo.rightEarbudInfo.extendedInfo?.genes
                                            }, isPolicyFetchFailed = false
                                        )
                                    )
                                )
                            } else {
                                // Example: genes "X" with a stored policy whose
                                // deviceId.partnerGenes is "X" gives isPolicyFetched = true; with
                                // no match it is false.
                                deviceInfo.copy(
                                    isPolicyFetched = loadedPolicies.any { policy -> policy.deviceId?.partnerGenes == deviceInfo.genes },
                                    isPolicyFetchFailed = false
                                )
                            }
                        }
                        .toObservable()
                } else {
                    // Devices with empty genes skip both the store lookup and the cloud request.
                    Observable.just(deviceInfo)
                }
            }
            .flatMap { requestPoliciesForDevice(it) }
    }

    /**
     * Asks the cloud for the device's policies using its genes and pidVersion. A device with empty
     * genes or no pidVersion comes back unchanged, and isPolicyFetched is true only if a returned
     * policy's partnerGenes equals the device genes.
     */
    internal fun requestPoliciesForDevice(device: DeviceInfo): Observable<DeviceInfo> {
        return if (device.genes.isNotEmpty()) {
            val pidVersion = device.extendedDeviceInfo.pidVersion
            pidVersion?.let { version ->
                cloud.requestPoliciesForDevice(device.genes, version.version)
                    .map { policyList ->
                        device.copy(
                            isPolicyFetched = policyList.any { policy -> policy.deviceId?.partnerGenes == device.genes },
                            isPolicyFetchFailed = false
                        )
                    }
                    .doOnError {
                        lensLogger.writeDebugLog(
                            LoggerType.SETTINGS,
                            "Error while fetching policies: ${it.message}"
                        )
                    }
                    .onErrorReturn {
                        // A failed request is logged and turned into the unchanged device, so one
                        // device's failure does not end the merged stream.
                        device
                    }
                    .toObservable()
            } ?: Observable.just(device)
        } else {
            Observable.just(device)
        }
    }

    /**
     * Uses the same diff as connectedDevices but for offline devices, so each device is emitted
     * once when it goes offline. Example: previously offline [A], now A and B offline, gives B.
     * Offline devices skip the policy steps.
     */
    private fun disconnectedDevices(): Observable<DeviceInfo> {
        return deviceListProvider
            .deviceList()
            .scan(
                Pair(
                    LinkedList<DeviceInfo>(),
                    LinkedList<DeviceInfo>()
                )
            ) { oldList, newList ->
                val removed = LinkedList<DeviceInfo>()
                val added = LinkedList<DeviceInfo>()
                newList.forEach { new ->
                    if (!new.isOnline) {
                        added.add(new)
                        removed.add(new)
                    }
                }
                val iterator = removed.iterator()
                while (iterator.hasNext()) {
                    val device = iterator.next()
                    oldList.first.forEach { old ->
                        if (old.uid.equals(device.uid, ignoreCase = true)) iterator.remove()
                    }
                }
                Pair(added, removed)
            }
            .map { it.second }
            .flatMap { Observable.fromIterable(it) }
    }

    /**
     * Online and offline events feed readAndCacheSettingsForDevice on the single scheduler, and a
     * non-null executor is stored under its key while a null leaves the map untouched. retry()
     * resubscribes after any error, which restarts both scans from empty, so every current device
     * is emitted again.
     */
    internal fun subscribeToDeviceListProvider() {
        val disposable = Observable.merge(
            connectedDevices(),
            disconnectedDevices()
        )
            .observeOn(scheduler)
            .flatMap { deviceInfo ->
                readAndCacheSettingsForDevice(
                    deviceInfo
                )
            }
            .doOnError { it.printStackTrace() }
            .retry()
            .observeOn(scheduler)
            .subscribe({ (deviceId, deviceSettingsExecutor) ->
                deviceSettingsExecutor?.let { deviceSettingsExecutor ->
                    deviceSettingsExecutors[deviceId] = deviceSettingsExecutor
                }
            }, {
                lensLogger.writeDebugLog(
                    LoggerType.SETTINGS,
                    "Error in settingsModule: ${it.message}"

                )
            })

        this.disposable.add(disposable)
    }

    /**
     * Returns the executor key together with the executor to keep, or null for none. When online,
     * it reuses an existing executor or builds one from the stored rules; when offline, it
     * releases one reference.
     */
    private fun readAndCacheSettingsForDevice(deviceInfo: DeviceInfo): Observable<Pair<String, DeviceSettingsExecutor?>> {
        val deviceId = deviceInfo.decimalPidVersion

        return if (deviceInfo.isOnline) {
            val executor = deviceSettingsExecutors[deviceId]
            if (executor != null) {
                // The count is raised only while an entry exists, so an executor whose entry was
                // dropped is reused without being counted again.
                if (executorReferenceCount[executor] != null) {
                    executorReferenceCount[executor] = executorReferenceCount[executor]!! + 1
                }
                Observable.just(Pair(deviceId, executor))
            } else {
                // A new executor is built from the stored SettingsRules with the device
                // capabilities folded in. Its settings are read and cached and its change events
                // followed before its reference count starts at 1.
                deviceSettingsStore.loadSettingsRules(deviceId)
                    .map { settingRules ->
                        val deviceCapabilities =
                            addDeviceCapabilitiesToSettingsList(
                                deviceInfo.extendedDeviceInfo.deviceCapabilities,
                                settingRules
                            )

                        val newExecutor =
                            instanceFactory.provideDeviceSettingsExecutor(
                                deviceCapabilities,
                                communicator
                            )
                        cacheSettings(newExecutor, deviceInfo, deviceCapabilities)
                        subscribeToExecutor(newExecutor)
                        executorReferenceCount[newExecutor] = 1
                        Pair(deviceId, newExecutor)
                    }
                    .toObservable()
            }
        } else {
            val executor = deviceSettingsExecutors[deviceId]
            val refCount = executor?.let { executorReferenceCount[it] }
            // Example: one online event sets the count to 1. The first offline event lowers it to
            // 0 and still returns the executor, and a second offline event at 0 drops the entry
            // and returns null.
            if (executor != null && refCount != null && refCount > 0) {
                executorReferenceCount[executor] = executorReferenceCount[executor]!! - 1
                Observable.just(Pair(deviceId, executor))
            } else {
                // Null is also returned when there is no executor or no count entry.
                if (refCount != null && refCount == 0) executor?.let { key ->
                    executorReferenceCount.remove(key)
                }
                Observable.just(Pair(deviceId, null))
            }
        }
    }

    /**
     * Returns the rules unchanged when no capabilities are given. Otherwise it returns a copy
     * whose settings keep their order, each replaced by DeviceCapabilitiesMapper output where the
     * capability map has that setting's globalSettingID as a key.
     */
    private fun addDeviceCapabilitiesToSettingsList(
        deviceCapabilities: MutableMap<String, ShortArray>?,
        settingRules: SettingsRules
    ): SettingsRules {
        if (deviceCapabilities == null) {
            return settingRules
        }

        var updatedSettings = arrayListOf<DeviceSetting>()
        val mapper = DeviceCapabilitiesMapper(lensLogger)



        settingRules.settings.forEach { deviceSetting ->
            var updatedSetting: DeviceSetting? = null
            if (deviceCapabilities[deviceSetting.globalSettingID] != null) {
                updatedSetting = mapper.replacePossibleValuesWithCapabilities(
                    deviceSetting,
                    deviceCapabilities[deviceSetting.globalSettingID]!!
                )
            }
            // A null result from the mapper keeps the original setting.
            if (updatedSetting == null) {
                updatedSetting = deviceSetting
            }
            updatedSettings.add(updatedSetting)
        }

        return settingRules.copy(
            settings = updatedSettings
        )
    }

    /**
     * Each change the executor reports is written into the cached Setting with the same id, then
     * the device's cached list runs through setAndLockSettings, so a change that conflicts with a
     * lock is pushed back to the locked value. Events with an empty deviceId are ignored.
     */
    private fun subscribeToExecutor(executor: DeviceSettingsExecutor) {
        val settingChangeSubscriber = executor.settingChanged()
            .subscribe { (deviceId, newSetting) ->
                if (deviceId.isNotEmpty()) {
                    val settings =
                        settingsCacheSubject.value?.get(deviceId)?.firstOrNull { setting -> setting.id == newSetting.id }
                    // The value is set on the cached object itself; if no cached setting has that
                    // id, the list is still re-locked and republished.
                    settings?.value = newSetting.value
                    settingsCacheSubject.value?.get(deviceId)
                        ?.let { updatedSettings -> setAndLockSettings(deviceId, updatedSettings) }
                }
            }

        // An earlier subscription for the same executor is removed from the composite, which
        // disposes it, so one executor never has two listeners here.
        executorDisposables.put(executor, settingChangeSubscriber)?.let { disposable.remove(it) }
        disposable.add(settingChangeSubscriber)
    }

    /**
     * Applies cloud locks to a device's settings, writes or publishes the result, and reports it
     * to the cloud. It mutates the Setting objects passed in, which are often the cached ones.
     */
    internal fun setAndLockSettings(uid: String, settings: List<Setting>) {
        //Lock policy for all device type
        var lockedSettings = lockedSettingsCache[uid] ?: ArrayList()

        val settingsToUpdate = arrayListOf<Setting>()
        // Every lock flag is cleared first, so settings no longer listed in lockedSettingsCache
        // become unlocked.
        settings.forEach { it.locked = false }
        lockedSettings.forEach { cloudLockedSetting ->
            val lockedSettingId = cloudLockedSetting.value
            // Ids match case-insensitively, and a lock without a value only sets the flag.
            val matchingSetting =
                settings.firstOrNull { it.id.lowercase() == cloudLockedSetting.globalId.lowercase() }
            matchingSetting?.locked = true
            // Example: with cached value "1" and lock value "2", the value becomes "2" and the
            // setting is queued for writing; a lock value of "1" only locks it.
            if (matchingSetting != null
                && lockedSettingId != null
                && matchingSetting.value != lockedSettingId
            ) {
                matchingSetting.value = lockedSettingId
                settingsToUpdate.add(matchingSetting)
            }
        }

        // When values were forced, they are written through setSettings and settingsCacheSubject
        // is not emitted on this path. Otherwise, the list is stored under uid and the map is
        // re-emitted.
        if (settingsToUpdate.isNotEmpty()) {
            val subscribeUpdateSetting = setSettings(uid, settingsToUpdate).subscribe({
                lensLogger.writeDebugLog(
                    LoggerType.SETTINGS,
                    "Applied settings set by policy"
                )
            }, {
                lensLogger.writeDebugLog(
                    LoggerType.SETTINGS,
                    "Error applying settings set by policy"
                )
            })

            disposable.add(subscribeUpdateSetting)
        } else {
            // send to cache any updated settings
            val updatedSettings = settingsCacheSubject.value?.let {
                // The existing map is mutated and the same instance emitted; if there is no map
                // yet, a new one holding only this uid is created.
                it[uid] = settings
                it
            } ?: hashMapOf(uid to settings)
            settingsCacheSubject.onNext(updatedSettings)
        }

        // The cloud report is sent on both paths with the whole settings list, after the device is
        // looked up again by uid.
        val getDeviceInfoSubscriber = getDeviceInfo(uid).subscribe({
            createCloudSettingsMessage(it, settings).forEach { message ->
                cloud.iot.sendZooChange(message)
            }
        }, {
            it.printStackTrace()
        })

        disposable.add(getDeviceInfoSubscriber)
    }


    private fun getDeviceInfo(uid: String): Single<DeviceInfo> {
        return deviceListProvider
            .getDevice(uid)
            .doOnError { it.printStackTrace() }
    }


    /**
     * Looks up the device by uid on the io scheduler and hands the settings to the executor stored
     * under its decimalPidVersion. With no executor, each setting gets a failed status.
     */
    override fun setSettings(uid: String, settings: List<Setting>): Single<List<Setting.Status>> {
        return getDeviceInfo(uid).subscribeOn(Schedulers.io()).flatMap { deviceInfo ->
            val executor = deviceSettingsExecutors[deviceInfo.decimalPidVersion]

            // Setting 0x90A is applied in the background and reported as successful right away
            if (executor != null && (settings.map { setting -> setting.id }.contains("0x90A") || settings.map { setting -> setting.id }
                    .contains("0x90a"))
            ) {
                // Only this executor's setting-change subscription is disposed here, and it is
                // added back after the write completes or fails.
                executorDisposables.remove(executor)?.let { disposable.remove(it) }
                // After the background write succeeds, the change subscription is restored and the
                // cached settings are re-locked and re-reported. On failure, only the subscription
                // is restored.
                val listener = executor!!.setSettings(uid, settings)
                    .subscribe({
                        subscribeToExecutor(executor)
                        settingsCacheSubject.value?.get(uid)?.let { cachedSettings ->
                            setAndLockSettings(uid, cachedSettings)
                        }
                    }, {
                        subscribeToExecutor(executor)
                        it.printStackTrace()
                    })
                disposable.add(listener)
                // This single status is returned whatever other ids the list holds.
                Single.just(listOf(Setting.Status("0x90A", true)))
            } else {
                executor?.setSettings(uid, settings)
                    ?: Single.just(settings.map { setting -> Setting.Status(setting.id, false) })
            }
        }
    }

    /**
     * Reads every setting from the executor, passing an empty id list, and keeps those whose id
     * matches a rule's globalSettingID ignoring case. It then hands them to setAndLockSettings,
     * which fills the cache for the device uid.
     */
    private fun cacheSettings(
        executor: DeviceSettingsExecutor,
        deviceInfo: DeviceInfo,
        settingRules: SettingsRules
    ) {
        val cacheSubscriber =
            executor.getSettings(deviceInfo.uid, emptyList())
                .map {
                    it.filter { setting ->
                        settingRules.settings.any { rule ->
                            rule.globalSettingID.equals(setting.id, ignoreCase = true)
                        }
                    }
                }
                .doOnError { it.printStackTrace() }
                .subscribe({ setAndLockSettings(deviceInfo.uid, it) }, {
                    it.printStackTrace()
                })

        disposable.add(cacheSubscriber)
    }

    /**
     * Builds cloud reports: for earbud devices, one per earbud part that has extended info;
     * otherwise one for the device itself. Every setting is sent with status SETTING_OK.
     */
    internal fun createCloudSettingsMessage(
        deviceInfo: DeviceInfo,
        settings: List<Setting>
    ): ArrayList<CloudZooData> {
        if (deviceInfo.isEarbudsType) {
            val messages = arrayListOf<CloudZooData>()
            EarbudDeviceType.values().forEachIndexed { _, earbudType ->
                createCloudSettingsMessageForEarbud(deviceInfo, earbudType, settings)
                    ?.let { data ->
                        messages.add(data)
                    }
            }
            return messages
        } else {
            val deviceId = deviceInfo.genes
            val deviceNickName = deviceInfo.tattooSerialNumber
            // A missing pidVersion is sent as 0.
            val pidVersion = deviceInfo.extendedDeviceInfo.pidVersion?.version ?: 0
            // The firmware text is the formatted setID when one exists, otherwise releaseVersion
            // converted to text.
            val firmwareVersion =
                if (deviceInfo.extendedDeviceInfo.firmwareVersion?.setID?.exists() == true) {
                    deviceInfo.extendedDeviceInfo.firmwareVersion?.setID?.formatSetID() ?: ""
                } else {
                    deviceInfo.extendedDeviceInfo.firmwareVersion?.releaseVersion.toString()
                }
            val isConnected = deviceInfo.isOnline
            // Battery level and charging stay null when the device has no battery status, while
            // the earbud path sends 0 and false instead.
            val deviceBatteryLevel = deviceInfo.deviceBatteryStatus?.level
            val isCharging = deviceInfo.deviceBatteryStatus?.charging
            val updatedSettings = settings.map { setting -> createCloudSetting(setting, SETTING_OK) }
            return arrayListOf(
                CloudZooData(
                    deviceId,
                    deviceNickName,
                    pidVersion,
                    firmwareVersion,
                    isConnected,
                    deviceBatteryLevel,
                    isCharging,
                    updatedSettings
                )
            )
        }
    }

    /**
     * Picks the earbud part for the given type and returns null when that part has no extended
     * info, so absent parts produce no report.
     */
    private fun createCloudSettingsMessageForEarbud(
        deviceInfo: DeviceInfo,
        earbudType: EarbudDeviceType,
        settings: List<Setting>
    ): CloudZooData? {
        val earbudInfo = when (earbudType) {
            EarbudDeviceType.LeftEarbud -> deviceInfo.earbudsInfo.leftEarbudInfo
            EarbudDeviceType.RightEarbud -> deviceInfo.earbudsInfo.rightEarbudInfo
            EarbudDeviceType.RenbeVex -> deviceInfo.earbudsInfo.renbeVexInfo
        }

        if (earbudInfo.extendedInfo != null) {
            val isConnected = when (earbudType) {
                EarbudDeviceType.LeftEarbud -> deviceInfo.earbudsInfo.isLeftConnected
                EarbudDeviceType.RightEarbud -> deviceInfo.earbudsInfo.isRightConnected
                EarbudDeviceType.RenbeVex -> deviceInfo.earbudsInfo.isRenbeVexConnected
            }
            val deviceId = earbudInfo.extendedInfo.genes
            // The nickname falls back to an empty string.
            val deviceNickName =
                earbudInfo.extendedInfo.tattooSerialNumber?.prettifyValue() ?: ""
            val pidVersion = earbudInfo.extendedInfo.pid
            val firmwareVersion: String =
                if (earbudInfo.extendedInfo.firmwareVersion?.setID?.exists() == true) {
                    earbudInfo.extendedInfo.firmwareVersion?.setID?.formatSetID() ?: ""
                } else {
                    earbudInfo.extendedInfo.firmwareVersion?.releaseVersion.toString()
                }
            val deviceBatteryLevel = earbudInfo.batteryInfo?.batteryLevel ?: 0
            val isCharging = earbudInfo.batteryInfo?.charging ?: false

            val updatedSettings =
                settings.map { setting -> createCloudSetting(setting, SETTING_OK) }
            return CloudZooData(
                deviceId,
                deviceNickName,
                pidVersion,
                firmwareVersion,
                isConnected,
                deviceBatteryLevel,
                isCharging,
                updatedSettings
            )

        }
        return null
    }

    /**
     * Emits the device's settings list each time the cache map is emitted containing that uid,
     * including when only another device changed. A new subscriber gets the latest list at once if
     * it is present.
     */
    override fun settingChange(uid: String): Observable<List<Setting>> {
        return settingsCacheSubject
            .filter { it.containsKey(uid) }
            .map {
                it[uid]
            }
    }
}
