package app.devicesettings2

import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import com.jalbebex.miriza.model.devicesettings.Rules
import com.jalbebex.miriza.model.devicesettings.VirtualSetting
import com.jalbebex.miriza.nornelin.PIDVersion

/**
 * The virtual (complex) settings of a device's rules: which real settings a virtual one stands
 * for, and the folding of their values into it and back (the role of the graph's
 * VariantHolder(RulesCache), a compiler-merged class that stays out).
 */
class SettingsApplier(private val rulesProvider: RulesCache) {

    /**
     * Resolves complex states and removes child states
     *
     * @param settings list of poly device setting values to merge
     * @param pIDVersion device PIDVersion
     * @return updated settings list with complex states applied
     */
    suspend fun resolveSettings(settings: List<PolyDeviceSettingValue>, pIDVersion: PIDVersion): List<PolyDeviceSettingValue> {
        val rules = rulesProvider.getRules(pIDVersion)

        // Names come from the rules. A setting id without a rule pairs with a null name, and a
        // null name never equals a subsetting key. These pairs come from the original list, so
        // replacements made below never affect later matches.
        val inputSettings = settings.map {
            val setting = rules.settings.firstOrNull { setting -> it.id == setting.globalSettingId }
            Pair(setting?.settingName, it.value)
        }

        val resolvedSettings = settings.toMutableList()
        // For each virtual setting the first matching possible value wins, so order matters. A
        // value with no subsettings matches unconditionally, and any values listed after it are
        // never reached.
        rules.virtualSettings?.forEach { virtualSetting ->
            virtualSetting.possibleValues.firstOrNull { value ->
                value.subsettings.isEmpty() || inputSettings.isNotEmpty() && value.subsettings.all { pair ->
                    inputSettings.any {
                        it.first == pair.key && it.second == pair.value
                    }
                }
            }?.let { matchedValue ->
                val settingsIds = settingIdsOf(virtualSetting, rules)
                // All ids returned for this virtual setting are dropped before its single combined
                // value is added, so the result never holds both the children and the parent.
                resolvedSettings.removeIf { it.id in settingsIds }
                resolvedSettings.add(PolyDeviceSettingValue(virtualSetting.globalSettingId, matchedValue.name))
            }
        }
        return resolvedSettings
    }

    /**
     * Retrieve the complex state and apply subsettings to settings
     *
     * @param settings updating setting list
     * @return settings list with applied complex state subsettings
     */
    suspend fun resolveVirtualSettings(
        settings: List<PolyDeviceSettingValue>,
        pIDVersion: PIDVersion
    ): List<PolyDeviceSettingValue> {
        val rules = rulesProvider.getRules(pIDVersion)
        val updatedSettings = settings.toMutableList()

        // This is the reverse of resolveSettings. The parent is looked up in the input list, so
        // subsettings added for one virtual setting are never expanded again by another.
        rules.virtualSettings?.forEach { virtualSetting ->
            val parentSetting = settings.firstOrNull { it.id == virtualSetting.globalSettingId } ?: return@forEach
            // Only rule settings whose names appear as subsetting keys are emitted, and names
            // without a rule are silently skipped.
            val subsettingsToAdd = virtualSetting
                .possibleValues
                .firstOrNull { it.name == parentSetting.value }
                ?.subsettings
                ?.takeIf { it.isNotEmpty() }
                ?.let { subsettings ->
                    rules.settings
                        .filter { setting -> subsettings.keys.contains(setting.settingName) }
                        .map { PolyDeviceSettingValue(it.globalSettingId, subsettings[it.settingName]!!) }
                }
                .orEmpty()

            // The parent is kept as is when it has no matching value, no subsettings, or none of
            // them map to a rule setting.
            if (subsettingsToAdd.isNotEmpty()) {
                updatedSettings.remove(parentSetting)
                updatedSettings.addAll(subsettingsToAdd)
            }
        }

        return updatedSettings
    }

    /**
     * Find and returns parent complex setting IDs
     *
     * @param setting original device setting value
     * @param pIDVersion device PIDVersion
     * @return list of all complex ID for provided setting ID
     */
    suspend fun findVirtualSettingFor(
        setting: PolyDeviceSettingValue,
        pIDVersion: PIDVersion
    ): ArrayList<Any?>? {
        val rules = rulesProvider.getRules(pIDVersion)
        // Returns the id list of the first virtual setting that contains this id, or null when
        // none does or the rules have no virtual settings.
        rules.virtualSettings?.forEach { virtualSetting ->
            val ids = settingIdsOf(virtualSetting, rules)
            if (ids.contains(setting.id)) return ids
        }
        return null
    }

    /**
     * The ids of the real settings a virtual setting stands for, in the key order of its first
     * possible value's subsettings; names with no rule are skipped.
     */
    private fun settingIdsOf(virtualSetting: VirtualSetting, rules: Rules): ArrayList<Any?> =
        virtualSetting.possibleValues.first().subsettings.keys.flatMapTo(ArrayList()) { name ->
            rules.settings.filter { it.settingName == name }.map { it.globalSettingId }
        }
}
