/*
 * Converts between named setting values and the device's raw command payloads using the shared
 * settingsRules table, and relays device events as setting changes. A write goes from setSettings
 * through extractNornelinValues and extractPayloadFromSet into a RawCommand sent by pdpExecutor. A
 * read builds RawSetting requests in getSimpleSettings and maps each response back to a value name
 * through convertValueFromHeadset and matchPolyWithNornelin. Virtual settings are composites:
 * writing one expands it into its component settings, and reading one reads those components and
 * matches them back with extractVirtualSettingFromSimple. The event subscription made at
 * construction feeds settingChangeSubject, which settingChanged turns into setting pairs.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.miriza.nornelin.NornelinTypes
import com.jalbebex.miriza.nornelin.NornelinValueType
import com.jalbebex.miriza.nornelin.model.RawCommand
import com.jalbebex.miriza.nornelin.model.RawSetting
import com.jalbebex.miriza.events.RawPDPEvent
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.Setting
import com.jalbebex.miriza.model.devicesettings.SettingsRules

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Device Settings implementation. This implementation will give access to all device rules.
 */
internal class DeviceSettingsExecutorImpl(
    private val settingsRules: SettingsRules,
    internal val deviceCommunicator: Communicator,
    instanceFactory: InstanceFactory
) : DeviceSettingsExecutor {

    /**
     * Carries each device event with the first element of the listener's pair, which
     * settingChanged passes on as the uid when it re-reads settings. A PublishSubject replays
     * nothing, so events that arrive before settingChanged is subscribed are not seen there.
     */
    private val settingChangeSubject = PublishSubject.create<Pair<String, RawPDPEvent>>()
    /**
     * Built with a coder that uses the same rules. Writes and reads both go through its read call.
     */
    internal val pdpExecutor =
        instanceFactory.providePDPExecutor(
            instanceFactory.provideCoderWithNewSettingsRules(settingsRules)
        )

    /**
     * Listens on the same communicator, with a decoder built from the same rules. Its output is
     * subscribed in the initializer below.
     */
    private val pdpEventListener = instanceFactory.provideDeviceEventListener(
        deviceCommunicator,
        instanceFactory.provideDecoderWithNewSettingsRules(settingsRules)
    )

    /**
     * Subscribing in a property initializer starts event handling as soon as the instance is
     * built. An error reaches the second lambda, which ends this subscription, so later events are
     * no longer forwarded.
     */
    private val pdpEventDisposable = pdpEventListener
        .eventOutput()
        .subscribe({ event ->
            val receivedEvent = event.second.nornelinID.toString()
            // Only rules that declare an event are checked, and each one's hex ID is compared with
            // the received ID.
            settingsRules.settings.filter {
                it.event != null
            }.filter {
                // A rule with no supportedOn list counts as supported. Otherwise the list must
                // contain "Android".
                it.supportedOn?.contains("Android") ?: true
            }.forEach {
                // Both sides are compared as decimal strings. For example, a rule ID "0x1A" parses
                // to 26 and matches an event whose nornelinID prints as "26".
                if (receivedEvent == parseNornelinID(it.event!!.nornelinId).toString()) {
                    extractBits(it.globalSettingID, event.second.nornelinValueTypes)
                }
            }

            // Every event is forwarded, whether or not any rule matched it.
            settingChangeSubject.onNext(event)
        }, {
            it.printStackTrace()
        })

    /**
     * Extract from nornelin values the real values by using the unmasking bits for each nornelin value.
     *
     * @param globalSettingId device setting Id (Example: SpeakerVolume)
     * @param nornelinValues array of values received from nornelin
     */
    private fun extractBits(
        globalSettingId: String,
        nornelinValues: List<NornelinValueType>
    ): List<NornelinValueType> =
        extractPayloadFromSet(globalSettingId).zip(nornelinValues) { extractedValue, nornelinVal ->
            var unmodifiedNornelinValue = when {
                // Each rule item from the first set possible value is paired by position with a
                // received value. zip stops at the shorter list, so extra items on either side are
                // dropped. Bit extraction needs bitOffset, bitLength and the UNSIGNED_INT type
                // together.
                extractedValue.bitOffset != null
                        && extractedValue.bitLength != null
                        && extractedValue.type == "UNSIGNED_INT" -> {
                    NornelinValueType(
                        nornelinVal.type,
                        nornelinVal.extractBits(
                            extractedValue.bitLength!!,
                            extractedValue.bitOffset!!,
                            NornelinTypes.UNSIGNED_INT
                        ),
                        nornelinVal.name
                    )
                }
                // Without bit data, an index picks a single byte, but only for BYTE_ARRAY items.
                // Any other item passes through unchanged.
                extractedValue.index != null -> {
                    if (extractedValue.type == "BYTE_ARRAY") {
                        NornelinValueType(
                            nornelinVal.type,
                            nornelinVal.extractByte(
                                extractedValue.index!!.toInt(),
                                NornelinTypes.BYTE_ARRAY
                            ),
                            nornelinVal.name
                        )
                    } else
                        nornelinVal
                }
                else -> nornelinVal
            }
            // The result has one entry per position that both lists share.
            unmodifiedNornelinValue
        }

    /**
     * Set device settings
     *
     * @param uid device unique id
     * @param settings list of device settings to set
     */
    override fun setSettings(uid: String, settings: List<Setting>): Single<List<Setting.Status>> {
        // A copy, so that virtual entries can be swapped for their components without changing the
        // caller's list.
        val settingList = mutableListOf<Setting>().apply {
            addAll(settings)
        }
        settings.forEach {
            // A requested setting is virtual when a virtual rule has the same global ID. With no
            // virtual rules, every setting is written as a simple one.
            settingsRules.virtualSettings?.forEach { virtualSetting ->
                if (virtualSetting.globalSettingID == it.id) {
                    // Finds the possible value whose name equals the requested value and expands
                    // its subsettings. An unknown value gives an empty map, so no components are
                    // added.
                    val extractedSettings =
                        extractSettingsFromVirtualSetting(virtualSetting.possibleValues.firstOrNull { v -> v.name == it.value }?.subsettings.orEmpty())

                    // remove drops the first equal entry. The list then holds the other requested
                    // settings plus the components.
                    settingList.remove(it)
                    settingList.addAll(extractedSettings)

                    // The return inside the inline forEach leaves setSettings, so only the first
                    // virtual setting found in the request is handled. zip waits for both inner
                    // streams and reports the simple statuses followed by the virtual setting's
                    // status list.
                    return Observable.zip(
                        setSimpleSettings(uid, settingList).toObservable(),
                        setVirtualSetting(uid, virtualSetting.globalSettingID, it.value)
                    ) { simpleStatuses, virtualStatuses ->
                        simpleStatuses + virtualStatuses
                    }.firstOrError()
                }
            }
        }
        // No requested setting was virtual, so each one is written directly.
        return setSimpleSettings(uid, settings)
    }

    /**
     * Set device settings from a simple table (settings). Name = Value --> values are encoded
     * according the headset DB rules.
     *
     * @param uid device unique id
     * @param settings list of device settings to set
     */
    private fun setSimpleSettings(
        uid: String,
        settings: List<Setting>
    ): Single<List<Setting.Status>> =
        Observable.fromIterable(settings).flatMapSingle { currentSetting ->
            val valueTypes = extractNornelinValues(currentSetting)
            // A setting ID with no rule makes valueTypes null, so the !! below throws and the
            // returned Single fails. The rule layout comes from the first set possible value, and
            // the values come from the possible value named by the setting.
            val nornelinValues = extractPayloadFromSet(currentSetting.id).run {
                mutableListOf<NornelinValueType>().apply {
                    // If the layout or the chosen payload is empty, the command carries no values.
                    if (this@run.isNotEmpty() && valueTypes != null && valueTypes.second.isNotEmpty()) {
                        this@run.zip(valueTypes.second) { settingValue, nornelinValue ->
                            if (settingValue.bitOffset != null && settingValue.bitLength != null && settingValue.type == "UNSIGNED_INT") {
                                // For UNSIGNED_INT items with bit data, setBits places the value
                                // into its bit field. Other items are added as they are.
                                this.add(
                                    NornelinValueType(
                                        nornelinValue.type,
                                        nornelinValue.setBits(
                                            settingValue.bitLength!!,
                                            settingValue.bitOffset!!, NornelinTypes.UNSIGNED_INT),
                                        nornelinValue.name
                                    ))
                            } else this.add(nornelinValue)
                        }
                    }
                }
            }
            // Set pair to nornelin
            val command = RawCommand(
                valueTypes!!.first,
                nornelinValues
            )
            // run nornelin operation
            pdpExecutor.read(
                deviceCommunicator, uid,
                command,
                arrayOf(nornelinValues)
            ).map {
                // Each successful read gives a true status. flatMapSingle merges the reads, so
                // statuses follow completion order, not request order, and one failed read fails
                // the whole list.
                Setting.Status(
                    currentSetting.id,
                    true
                )
            }
        }.toList()

    /**
     * Set virtual device setting. Virtual settings are settings that modify another size values.
     * Example: Conversation Position control.
     *
     * @param uid device unique id
     * @param virtualId virtual setting ID
     * @param value virtual setting value
     */
    private fun setVirtualSetting(
        uid: String,
        virtualId: String,
        value: String
    ): Observable<List<Setting.Status>> =
        Observable.create<List<Setting.Status>> { emitter ->
            val statusList = mutableListOf<Setting.Status>()
            // Holds the disposable of the component write started below.
            val compositeDisp = CompositeDisposable()

            // The !! holds on the path from setSettings, which only gets here after it found a
            // matching virtual rule.
            settingsRules.virtualSettings!!.forEach {
                if (virtualId == it.globalSettingID) {
                    it.possibleValues.forEach {
                        // Only the possible value whose name equals value is written, by expanding
                        // its subsettings into simple settings.
                        if (value == it.name) {
                            val extractedSettings = extractSettingsFromVirtualSetting(it.subsettings)
                            setSimpleSettings(uid, extractedSettings)
                                .map { statusList2 ->
                                    if( statusList2.any {
                                            !it.success
                                        }){
                                        statusList.add(Setting.Status(virtualId, false))
                                    } else
                                        statusList.add(Setting.Status(virtualId, true))
                                    // The same growing list is emitted each time. The emitter is
                                    // never completed, and setSettings takes only the first zipped
                                    // result.
                                    emitter.onNext(statusList)
                                }
                                .subscribe({
                                }, {
                                    // A failed component write becomes a false status instead of
                                    // an error on this stream.
                                    it.printStackTrace()
                                    statusList.add(Setting.Status(virtualId, false))
                                    emitter.onNext(statusList)
                                }).let { it1 ->
                                    compositeDisp.add(it1)
                                }
                        }
                    }
                }
            }
        }

    /**
     * Each subsetting name is matched to rules with the same settingName, giving
     * Setting(globalSettingID, value). A name with no rule is dropped, and a name shared by
     * several rules gives one entry per rule.
     */
    private fun extractSettingsFromVirtualSetting(subSettings: Map<String, String>): List<Setting> {
        val tmp = mutableListOf<Setting>()

        subSettings.forEach { element ->
            settingsRules.settings.forEach {
                if (element.key == it.settingName)
                    tmp.add(Setting(it.globalSettingID, element.value))
            }
        }
        return tmp
    }

    /**
     * Get device settings using an array of settings IDs
     *
     * @param uid device unique id
     * @param settingsIds array of setting IDs
     */
    override fun getSettings(uid: String, settingsIds: List<String>): Single<List<Setting>> {
        // The first requested ID that is virtual triggers a combined read. Its result is the
        // rebuilt virtual value followed by the simple values for the whole request, and take(1)
        // keeps only the first combined list.
        settingsIds.forEach {
            settingsRules.virtualSettings?.forEach { virtualSetting ->
                if (it == virtualSetting.globalSettingID)
                    return Observable.zip(
                        getVirtualSetting(uid, virtualSetting.globalSettingID),
                        getSimpleSettings(uid, settingsIds)
                    ) { virtualSettings, simpleSettings ->
                        virtualSettings + simpleSettings
                    }.take(1).firstOrError()
            }
        }

        // An empty request means all settings. The result is the first virtual setting plus every
        // simple setting that is not one of its components.
        if (settingsIds.isEmpty()){
            settingsRules.virtualSettings?.firstOrNull()?.globalSettingID?.let {
                return Observable.zip(
                    getVirtualSetting(uid, it),
                    getSimpleSettings(uid, settingsIds)
                ) { virtualSettings, simpleSettings ->
                    virtualSettings + simpleSettings
                }.take(1).firstOrError()
            }
        }
       // With no virtual ID requested, only simple reads are made.
       return getSimpleSettings(uid, settingsIds).firstOrError()
    }

    /**
     * Entries from apps are appended after the given settings when apps is not null.
     */
    private fun addAppsToSettingsList(deviceSettings: List<DeviceSetting>): List<DeviceSetting> {
        val appList = settingsRules.apps
        return appList?.let { deviceSettings + it } ?: deviceSettings
    }

    private fun getSimpleSettings(uid: String, settingsIds: List<String>):
            Observable<List<Setting>> =
        mutableListOf<Pair<String, RawSetting>>().run {
            // With an empty ID list, the result is all settings except the first virtual setting's
            // components, plus apps. With IDs given, only entries from settings that also have a
            // get section are read, in request order, and IDs not found there are skipped.
            Observable.just(settingsIds).map {
                if (it.isEmpty())
                    if (settingsRules.virtualSettings != null) {
                        val temp = mutableListOf<DeviceSetting>()
                        val virtualSettingIDs =
                            extractIDsFromVirtualSetting(settingsRules.virtualSettings!![0].globalSettingID)
                        settingsRules.settings.forEach {
                            if (!virtualSettingIDs.contains(it.globalSettingID))
                                temp.add(it)
                        }
                        addAppsToSettingsList(temp)
                    } else addAppsToSettingsList(settingsRules.settings)
                else {
                    val tmp = mutableListOf<DeviceSetting>()
                    settingsIds.forEach {
                        settingsRules.settings.find { setting ->
                            setting.globalSettingID == it
                        }?.let { it1 ->
                            if (it1.get != null) tmp.add(it1)
                        }
                    }
                    tmp
                }
            }.map { settingList ->
                settingList.filter {
                    // The Android filter here follows the same rule as the event handler.
                    it.supportedOn?.contains("Android") ?: true
                }.forEach {
                    // Collects every value of every set possible value, all tagged with the type
                    // of the first payload item of the first possible value. Each setting read
                    // here therefore needs a set section with at least one possible value and
                    // payload item, or the !! and [0] throw.
                    val setNornelinValues = mutableListOf<NornelinValueType>()
                    it.set!!.possibleValues!![0].payload[0].type.let { type ->
                        it.set!!.possibleValues!!.forEach { possibleValue ->
                            possibleValue.payload.forEach { innerValue ->
                                setNornelinValues.add(
                                    NornelinValueType(
                                        type,
                                        innerValue.value,
                                        possibleValue.name
                                    )
                                )
                            }
                        }
                    }
                    (it.get ?: it.set)!!.nornelin.let { nornelinValue ->
                        add(it.globalSettingID to RawSetting(
                            nornelinValue,
                            setNornelinValues,
                            it.get?.possibleValues?.firstOrNull()?.payload
                                ?.map { item ->
                                    NornelinValueType(
                                        item.type,
                                        item.value,
                                        ""
                                    )
                                }
                        ))
                    }
                }
                // The receiver list of run is returned. Observable.just emits once, so it is
                // filled only once per call.
                this
            }.flatMap {
                // The reads run through flatMap, so results follow completion order. A response
                // with a null or empty parsedResponse is filtered out, so that setting is missing
                // from the list rather than failing it.
                Observable.fromIterable(it)
                    .flatMap { nornelinSetting ->
                        pdpExecutor.read(
                            deviceCommunicator,
                            uid,
                            nornelinSetting.second,
                            arrayOf(
                                nornelinSetting.second
                                    .prepareRequest(
                                        arrayOf(nornelinSetting.second.getNornelinValues)
                                    )
                            )
                        )
                            .filter { raw ->
                                raw.parsedResponse != null
                                        && raw.parsedResponse!!.isNotEmpty()
                            }
                            .map { response ->
                                Setting(
                                    nornelinSetting.first,
                                    convertValueFromHeadset(
                                        nornelinSetting.first,
                                        response.parsedResponse!!
                                    )
                                )
                            }
                            .toObservable()
                    }.toList().toObservable()
            }.doOnError { error ->
                error.printStackTrace()
            }
        }

    /**
     * An unknown virtual ID gives an empty list. A known one reads the components named in its
     * first possible value and rebuilds the virtual value.
     */
    private fun getVirtualSetting(uid: String, virtualId: String): Observable<List<Setting>> =
        if (settingsRules.virtualSettings!!.any {
                virtualId == it.globalSettingID
            }
        ) {
            getSimpleSettings(
                uid,
                extractIDsFromVirtualSetting(virtualId)
            )
                .map {
                    // If no possible value matches the component values, the !! throws and the
                    // stream fails.
                    listOf(extractVirtualSettingFromSimple(it)!!)
                }
        } else
            Observable.just(emptyList())

    /**
     * From a list of simple settings, creates a virtual setting
     * @param simpleSettings
     */
    internal fun extractVirtualSettingFromSimple(simpleSettings: List<Setting>): Setting? {
        // Two parallel lists, so names and values stay paired by position for the match below.
        val settingNames = mutableListOf<String>()
        val settingValues = mutableListOf<String>()

        simpleSettings.forEach { simpleSetting ->
            settingsRules.settings.forEach { deviceSetting ->
                if (simpleSetting.id == deviceSetting.globalSettingID) {
                    settingNames.add(deviceSetting.settingName)
                    settingValues.add(simpleSetting.value)
                }
            }
        }


        settingsRules.virtualSettings!!.forEach { virtualSetting ->
            virtualSetting.possibleValues.forEach {
                // Each name is checked together with its own value. The first possible value, in
                // rules order, that contains all of the pairs wins. An empty input matches the
                // first possible value of the first virtual setting.
                if (it.subsettings.keys.containsAll(settingNames)) {
                    if (settingNames.zip(settingValues).all { (name, value) -> it.subsettings[name] == value })
                        return Setting(virtualSetting.globalSettingID, it.name)
                }
            }
        }

        // Reached when no possible value of any virtual rule contains all the name and value
        // pairs.
        return null
    }

    /**
     * Components come only from the first possible value's subsettings, each mapped to the global
     * ID of every rule with that name.
     */
    private fun extractIDsFromVirtualSetting(virtualId: String): List<String> {
        val tmp = mutableListOf<String>()
        settingsRules.virtualSettings!!.forEach {
            if (virtualId == it.globalSettingID) {
                // possibleValues[0] throws if the matching virtual rule has no possible values.
                it.possibleValues[0].subsettings.forEach { ent ->
                    settingsRules.settings.forEach { innerSettings ->
                        if (innerSettings.settingName == ent.key)
                            tmp.add(innerSettings.globalSettingID)
                    }
                }
            }
        }

        return tmp.toList()
    }

    /**
     * For each event, the decoded settings are checked against the virtual rules. If one is a
     * component, its virtual setting is re-read and emitted. Otherwise each decoded setting is
     * emitted with the event's uid.
     */
    override fun settingChanged(): Observable<Pair<String, Setting>> =
        settingChangeSubject.flatMap { deviceEvent ->
            val originalDeviceSettings = extractSettingsFromEvent(deviceEvent.second)

            var virtualPair: Pair<String, Setting>? = null
            var simpleSettingList: MutableList<String>? = null

            val virtualSettings = settingsRules.virtualSettings
            if (virtualSettings != null) {
                // Component IDs of the first virtual setting only. Both filters below use them to
                // hide raw component changes.
                simpleSettingList =
                    extractIDsFromVirtualSetting(virtualSettings[0].globalSettingID).toMutableList()
                virtualSettings.forEach { virtualSetting ->
                    originalDeviceSettings.forEach { setting ->
                        val res = virtualSetting.possibleValues[0].subsettings.keys
                        val simpleSettingIDs = mutableListOf<String>()
                        // The first decoded setting that names a component of any virtual rule
                        // ends handling for this event through return@flatMap. Later settings of
                        // the same event are then not emitted.
                        if (res.contains(extractSettingNameFromID(setting.id))) {
                            res.forEach { name ->
                                // Names with no rule are skipped, as in extractIDsFromVirtualSetting.
                                extractSettingIDFromName(name)?.let { id -> simpleSettingIDs.add(id) }
                            }

                            // Merges the re-read result, which is the virtual pair when the
                            // components match a possible value and the raw setting otherwise,
                            // with the raw event setting. Both pass through the component filter.
                            return@flatMap Observable.merge(
                                getSimpleSettings(deviceEvent.first, simpleSettingIDs).map { ids ->
                                    if (extractVirtualSettingFromSimple(ids) == null)
                                        deviceEvent.first to setting
                                    else {
                                        virtualPair = deviceEvent.first to extractVirtualSettingFromSimple(ids)!!
                                        virtualPair!!
                                    }
                                }.filter {
                                    // Events for any of the first virtual setting's component IDs
                                    // are dropped here.
                                    !simpleSettingList!!.contains(it.second.id)
                                },

                                Observable.just(deviceEvent.first to setting).filter {
                                    !simpleSettingList!!.contains(it.second.id)
                                }
                            )
                        }
                    }
                }
            }
            // No decoded setting was a component, so every decoded setting is emitted as it is.
            Observable.fromIterable(originalDeviceSettings.map { device ->
                deviceEvent.first to device
            })
        }

    /**
     * Linear search that returns the first rule's name, or null when no rule has the ID.
     */
    private fun extractSettingNameFromID(id: String): String? {
        settingsRules.settings.forEach {
            if (it.globalSettingID == id)
                return it.settingName
        }

        return null
    }

    /**
     * The reverse of extractSettingNameFromID. The first rule with the name wins.
     */
    private fun extractSettingIDFromName(name: String): String? {
        settingsRules.settings.forEach {
            if (it.settingName == name)
                return it.globalSettingID
        }

        return null
    }

    /**
     * Convert value received from headset to human readable.
     * Will use the json rule provided.
     *
     * @param settingID setting ID
     * @param nornelinValueTypes nornelin values
     */
    internal fun convertValueFromHeadset(
        settingID: String,
        nornelinValueTypes: List<NornelinValueType>
    ): String {
        // Read responses are decoded with the getResponse layout and names. Both lookups also
        // search apps.
        val possibleValues = extractPossibleValues(settingID, addAppsToSettingsList(settingsRules.settings))
        val payload = extractPayloadFromResponse(settingID)


        val change = mutableListOf<NornelinValueType>()
        // Unpacks each response item exactly as extractBits does, collecting the unpacked values
        // in order.
        payload.zip(nornelinValueTypes){ extractedValue, nornelinVal ->
            var unmodifiedNornelinValue = when {
                extractedValue.bitOffset != null && extractedValue.bitLength != null
                        && extractedValue.type == "UNSIGNED_INT" -> {
                    NornelinValueType(
                        nornelinVal.type,
                        nornelinVal.extractBits(
                            extractedValue.bitLength!!,
                            extractedValue.bitOffset!!,
                            NornelinTypes.UNSIGNED_INT
                        ),
                        nornelinVal.name
                    )
                }
                extractedValue.index != null -> if (extractedValue.type == "BYTE_ARRAY") {
                    NornelinValueType(
                        nornelinVal.type,
                        nornelinVal.extractByte(
                            extractedValue.index!!.toInt(),
                            NornelinTypes.BYTE_ARRAY
                        ),
                        nornelinVal.name
                    )
                } else {
                    nornelinVal
                }
                else -> { nornelinVal }
            }
            change.add(unmodifiedNornelinValue)

        }


        // The first possible value whose payload matches wins. Its own first payload item supplies
        // the type for the comparison.
        possibleValues.forEach {
            if (matchPolyWithNornelin(
                    change,
                    it.payload,
                    it.payload[0].type
                )
            ) return it.name
        }

        // An empty string means no possible value matched the response.
        return ""
    }

    /**
     * For example, "0x1F" becomes "1F" and then 31, and "42" becomes 42. The replace removes "0x"
     * anywhere in the string, and text that is not a number throws NumberFormatException.
     */
    private fun decodeStringAsNumber(number: String): Int =
        if (number.contains("0x") || number.contains("0X")) {
            val hexDigits = number.replace("0x", "").replace("0X", "")
            hexDigits.toInt(16)
        } else
            number.toInt()

    /**
     * The ID is matched ignoring case, across settings and apps. The command comes from
     * set.nornelin, and the payload from possible values named setting.value.
     */
    private fun extractNornelinValues(setting: Setting): Pair<Int, MutableList<NornelinValueType>>? {
        val nornelinValueList = mutableListOf<NornelinValueType>()
        addAppsToSettingsList(settingsRules.settings).forEach {
            if (setting.id.equals(it.globalSettingID, true)) {
                val nornelinCMD = it.set!!.nornelin
                it.set!!.possibleValues?.forEach {
                    if (it.name == setting.value) {
                        it.payload.forEach { nornelinValue ->
                            nornelinValueList.add(
                                NornelinValueType(
                                    nornelinValue.type,
                                    nornelinValue.value,
                                    it.name
                                )
                            )
                        }
                    }
                }
                // Returns the command with an empty list when no value name matches. null means
                // that no rule has the ID.
                return nornelinCMD to nornelinValueList
            }
        }

        return null
    }

    /**
     * Every rule in settings or apps whose event ID equals the event's ID yields one decoded
     * setting.
     */
    private fun extractSettingsFromEvent(event: RawPDPEvent): List<Setting> {
        val id = event.nornelinID
        val finalSettingList = mutableListOf<Setting>()
        addAppsToSettingsList(settingsRules.settings).filter {
            it.event != null
        }.filter {
            parseNornelinID(it.event!!.nornelinId) == id
        }.forEach {
            finalSettingList.add(extractSetting(it.globalSettingID, event.nornelinValueTypes))
        }

        return finalSettingList
    }

    /**
     * Decodes event values with the set layout and names, whereas convertValueFromHeadset uses the
     * getResponse layout.
     */
    private fun extractSetting(settingID: String, nornelinValues: List<NornelinValueType>): Setting {

        val possValues = extractPossibleValuesFromSet(settingID, addAppsToSettingsList(settingsRules.settings))
        val payload = extractPayloadFromSet(settingID)


        val change = mutableListOf<NornelinValueType>()
        payload.zip(nornelinValues){ extractedValue, nornelinVal ->
            var unmodifiedNornelinValue = if(
                extractedValue.bitOffset != null
                && extractedValue.bitLength != null
                && extractedValue.type == "UNSIGNED_INT") {
                    NornelinValueType(
                        nornelinVal.type,
                        nornelinVal.extractBits(extractedValue.bitLength!!,
                            extractedValue.bitOffset!!,
                            NornelinTypes.UNSIGNED_INT),
                        nornelinVal.name
                    )
                } else  {
                    if(extractedValue.index != null){
                        if (extractedValue.type == "BYTE_ARRAY"){
                            NornelinValueType(
                                nornelinVal.type,
                                nornelinVal.extractByte(extractedValue.index!!.toInt(),
                                    NornelinTypes.BYTE_ARRAY),
                                nornelinVal.name
                            )

                        } else nornelinVal
                    } else nornelinVal
                }
                change.add(unmodifiedNornelinValue)

        }

        possValues.forEach {
            if (matchPolyWithNornelin(
                    change,
                    it.payload,
                    it.payload[0].type
                )
            )
                return Setting(settingID, it.name)
        }
        // A Setting with empty id and value means that no set possible value matched the event
        // values.
        return Setting("","")
    }


    /**
     * Parse string with hex format to integer
     *
     * @param nornelinId nornelin id in hex string
     */
    private fun parseNornelinID(nornelinId: String): Int {
        // Only a leading prefix is removed, and the rest is always read as hex. For example,
        // "0x1A" and "1A" both give 26.
        return nornelinId.removePrefix("0x").removePrefix("0X").toInt(16)
    }

    /**
     * Settings are searched before apps. A matching rule without getResponse, or with no possible
     * values, throws.
     */
    private fun extractPayloadFromResponse(settingID: String): List<DeviceSetting.Item.Payload.PolyValue.InnerValue> {
        settingsRules.settings.forEach {
            if (it.globalSettingID == settingID) return it.getResponse!!.possibleValues!![0].payload
        }
        settingsRules.apps?.forEach {
            if (it.globalSettingID == settingID) return it.getResponse!!.possibleValues!![0].payload
        }

        return emptyList()
    }

    private fun extractPayloadFromSet(settingID: String): List<DeviceSetting.Item.Payload.PolyValue.InnerValue> {
        settingsRules.settings.forEach {

            // Settings are matched ignoring case, while apps below need an exact match.
            if (it.globalSettingID.equals(settingID, true)) return it.set!!.possibleValues!![0].payload
        }
        settingsRules.apps?.forEach {
            if (it.globalSettingID == settingID) return it.set!!.possibleValues!![0].payload
        }
        return emptyList()
    }

    private fun extractPossibleValues(
        settingId: String,
        settings: List<DeviceSetting>
    ): List<DeviceSetting.Item.Payload.PolyValue> {
        settings.forEach {
            // Returns every getResponse possible value of the first rule with the ID, or an empty
            // list when none matches.
            if (it.globalSettingID == settingId) return it.getResponse!!.possibleValues!!
        }

        return listOf()
    }

    private fun extractPossibleValuesFromSet(
        settingId: String,
        settings: List<DeviceSetting>
    ): List<DeviceSetting.Item.Payload.PolyValue> {
        settings.forEach {
            // Same search as extractPossibleValues, but over the set section.
            if (it.globalSettingID == settingId) return it.set!!.possibleValues!!
        }

        return listOf()
    }

    /**
     * Compares the received values with a possible value's payload by position. It returns false
     * at the first mismatch, and true when every position matches.
     */
    private fun matchPolyWithNornelin(
        nornelinValueTypes: List<NornelinValueType>,
        innerValue: List<DeviceSetting.Item.Payload.PolyValue.InnerValue>,
        type: String
    ): Boolean {
        var index = 0
        nornelinValueTypes.forEach {
            if (it.type == "BOOLEAN" && type == "BOOLEAN") {
                // Boolean comparison applies only when both the received value and the rule type
                // are BOOLEAN. innerValue must have at least as many items as nornelinValueTypes,
                // or indexing throws.
                if (innerValue[index].value as Boolean != it.value)
                    return false
            } else {
                // For BYTE_ARRAY, the rule string is decoded and narrowed to a byte. For example,
                // "0xFF" gives 255, then -1 as a Byte, to compare with the received Byte.
                if (it.type == "BYTE_ARRAY") {
                    val polyVal = decodeStringAsNumber(innerValue[index].value as String).toByte()
                    if (it.value as Byte != polyVal)
                        return false
                } else {
                    // Other types compare the received value with a boxed Int by equality, so it
                    // must be an Int of the same value to match.
                    val polyVal = decodeStringAsNumber(innerValue[index].value as String)
                    if (it.value as Number != polyVal)
                        return false
                }
            }
            index++
        }

        // An empty value list also returns true, so it matches the first possible value checked.
        return true
    }
} /*DeviceSettingsExecutorImpl*/
