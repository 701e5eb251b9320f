/*
 * Looks up setting definitions for a connected device and caches one built list per device
 * configuration. findDefinition runs under a mutex and derives a DeviceConfiguration from the
 * device's pid and capability data. On a cache miss it calls buildDefinitions, then matches the
 * id. buildDefinitions reads the rules for the pid, narrows possible values by the reported
 * capabilities, and rewrites the ANC and transparency settings through ancResolver. It then lists
 * virtual settings before regular ones. In the shown code the cache map is read and written only
 * inside the lock.
 */
package app.devicesettings2

import app.ota.UpdateMapper
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.logger.SettingsNotCriticalError
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.Item
import com.jalbebex.miriza.model.devicesettings.PolyValue
import com.jalbebex.miriza.model.devicesettings.SettingDefinition
import com.jalbebex.miriza.model.settings.AncTransparencyConstants
import device.mapper.DeviceInfoMapper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogDispatcher

class DeviceSettingsLoader(
    private val rulesProvider: RulesCache,
    deviceInfoMapper: DeviceInfoMapper,
    private val ancResolver: UpdateMapper,
    private val lensLogger: LogDispatcher
) {

    /**
     * Devices with equal pid and capability data share one list; nothing here removes an entry.
     */
    private val definitionCache = mutableMapOf<DeviceConfiguration,
            List<SettingDefinition>>()

    /**
     * Makes lookups one at a time, so two callers with the same configuration cannot both build or
     * write the plain map at once.
     */
    private val mutex = Mutex()

    suspend fun findDefinition(deviceInfo: DeviceInfo, id : String): SettingDefinition? {
        mutex.withLock {

            // Id "0x1" bypasses the cache: description, id and name are empty, possible values are
            // the device's available languages (empty when update data is absent), and no power
            // reset is needed.
            if(id == "0x1"){
                return SettingDefinition(
                    "", "", "",
                    deviceInfo.updateData?.availableSoftware?.availableLanguages ?: listOf(), false )
            }

            val configuration = DeviceConfiguration(
                deviceInfo.hardwareId.pid, deviceInfo.extendedDeviceInfo.ancTransparencyCapabilities,
                    deviceInfo.extendedDeviceInfo.deviceCapabilities
            )
            // buildDefinitions stores its result in definitionCache, which the lookup below then
            // reads.
            if (!definitionCache.containsKey(configuration)) {
                buildDefinitions(configuration)
            }

            // Matching ignores case, so "0X908" finds "0x908"; null when no definition has the id.
            return definitionCache[configuration]?.firstOrNull {
                    config-> config.id.equals(id, ignoreCase = true)
            }
        }
    }

    /**
     * Order matters: capability filtering, then ANC/transparency rewriting, each applied to the
     * output of the previous step, then the flattened definitions are cached.
     */
    private suspend fun buildDefinitions(configuration: DeviceConfiguration) {
        var updatedRules =
            rulesProvider.getRules(configuration.pidVersion)

        configuration.deviceCapabilities?.let {
            // Lazy, so the capability table is only read when filterPossibleValues needs it for
            // 0x908.
            val possibleVal = lazy { PolyValue.capabilityValues }

            val updatedSettings = updatedRules.settings.map { setting ->
                val deviceCapabilities = it[setting.globalSettingId]
                // Settings with no entry in the capabilities map are kept unchanged.
                if (deviceCapabilities != null) {
                    setting.filterPossibleValues(deviceCapabilities,
                        possibleVal, lensLogger)?.let { adjustedSetting ->
                        return@map adjustedSetting
                    }
                }
                setting
            }
            updatedRules = updatedRules.copy(settings = updatedSettings)
        }

        // Only 0x810 (with ancModes) and 0x1500 (with transparencyModes) are rewritten; any other
        // setting, or a null result from ancResolver, keeps the original.
        configuration.ancTransparencyCapabilities?.let {
            val updatedSettings = updatedRules.settings.map { setting ->
                val ancTransparencySetting = when {
                    setting.globalSettingId == "0x810" && it.ancModes != null -> {
                        ancResolver.updateLanguageSetting(
                            setting,
                            it.ancModes,
                            AncTransparencyConstants.ANC_MODE_POSSIBLE_VALUES
                        )
                    }

                    setting.globalSettingId == "0x1500" && it.transparencyModes != null -> {
                        ancResolver.updateLanguageSetting(
                            setting,
                            it.transparencyModes,
                            AncTransparencyConstants.TRANSPARENCY_MODE_POSSIBLE_VALUES
                        )
                    }

                    else -> null
                }
                ancTransparencySetting ?: setting
            }

            updatedRules = updatedRules.copy(settings = updatedSettings)
        }

        val definitions = mutableListOf<SettingDefinition>()

        // Virtual settings come first in the cached list
        updatedRules.virtualSettings?.forEach { virtualSetting ->
            val name = virtualSetting.possibleValues.first().subsettings.keys
            // A virtual setting needs a power reset if any regular setting named among the
            // subsetting keys of its first possible value requires one.
            val isPowerOff = updatedRules.settings
                .filter { setting -> name.contains(setting.settingName) }
                .any { isPowerTrueSetting -> isPowerTrueSetting.set?.isPowerResetRequired == true }

            definitions.add(
                SettingDefinition(
                    "",
                    virtualSetting.globalSettingId,
                    virtualSetting.settingName,
                    virtualSetting.possibleValues.map { enumString -> enumString.name },
                    isPowerOff
                )
            )
        }

        // Possible values come from the getResponse item's names, empty when it has none; the
        // power flag is false without a set item.
        updatedRules.settings.forEach { setting ->
            definitions.add(
                SettingDefinition(
                    setting.description,
                    setting.globalSettingId,
                    setting.settingName,
                    setting.getResponse?.possibleValues?.map { poly -> poly.name }
                        ?: listOf(),
                    setting.set?.isPowerResetRequired ?: false
                )
            )
        }

        definitionCache[configuration] = definitions
    }

    /**
     * Restricts the setting's possible values to the capabilities reported by the headset,
     * logging capabilities that have no known value.
     */
    private fun DeviceSetting.filterPossibleValues(
        deviceCapabilities: List<Short>,
        capabilityValues: Lazy<Map<Int, PolyValue>>,
        lensLogger: LogDispatcher?
    ): DeviceSetting? {
        // With no capabilities every item that listed values ends up with an empty list. Otherwise
        // only 0x908 has described values: with capabilities [1, 2, 99] and table keys {1, 2, 3},
        // 99 is logged and the values for 1 and 2 remain. For any other id every capability is
        // logged and the list ends up empty.
        val possibleValues = if (deviceCapabilities.isEmpty()) {
            listOf()
        } else {
            val describedValues =
                if (globalSettingId == "0x908") capabilityValues.value else emptyMap()
            val undescribedCapabilities = deviceCapabilities.filter { capability ->
                !describedValues.keys.contains(capability.toInt())
            }
            if (undescribedCapabilities.isNotEmpty()) {
                lensLogger?.logError(
                    LogScope.USER_SCOPE,
                    LogType.SETTINGS,
                    "",
                    SettingsNotCriticalError(
                        "Headset has a capabilities that were not described in the app. The setting ID is: " +
                            "$globalSettingId, Capabilities: $undescribedCapabilities"
                    )
                )
            }
            describedValues.filterKeys { key -> deviceCapabilities.contains(key.toShort()) }.values.toList()
        }
        // The same filtered list goes to all four items, subject to replacePossibleValuesIfNeeded.
        return copy(
            set = set?.let { replacePossibleValuesIfNeeded(it, possibleValues) },
            get = get?.let { replacePossibleValuesIfNeeded(it, possibleValues) },
            event = event?.let { replacePossibleValuesIfNeeded(it, possibleValues) },
            getResponse = getResponse?.let { replacePossibleValuesIfNeeded(it, possibleValues) }
        )
    }

    /**
     * Only an item that already lists possible values takes the new ones (which may be empty); an
     * item with none keeps none.
     */
    private fun replacePossibleValuesIfNeeded(item: Item, newValues: List<PolyValue>): Item =
        item.copy(possibleValues = if (item.possibleValues.isNullOrEmpty()) null else newValues)

}
