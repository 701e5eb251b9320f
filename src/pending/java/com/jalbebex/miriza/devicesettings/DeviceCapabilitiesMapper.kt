/*
 * Narrows a DeviceSetting's possible values to those a headset reports in a capabilities array.
 * replacePossibleValuesWithCapabilities first builds one filtered list with getNewPossibleValues.
 * That method matches the capability codes against a fixed table and logs any codes the table
 * lacks. The same list is then applied to the set, get, event and getResponse items, and the
 * result comes back through copy. Only the setting ID "0x908" has a table, so every other ID
 * yields an empty list.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.model.devicesettings.DeviceSetting

/**
 * The logger is optional; with null, undescribed capabilities are dropped without a warning.
 */
class DeviceCapabilitiesMapper(
    private val lensLogger: LensLogger? = null
) {

    /**
     * Keyed by capability code. Its insertion order, not the order of the capabilities array, sets
     * the order of the resulting values. It is built once per instance, on first use.
     */
    private val customButtonValuesMap: LinkedHashMap<Int, DeviceSetting.Item.Payload.PolyValue> by lazy {
        linkedMapOf(
            17 to DeviceSetting.Item.Payload.PolyValue(
                possibleValueIDString = "ancMode",
                polyValues = listOf(DeviceSetting.Item.Payload.PolyValue.InnerValue("BYTE", "0x11"))
            ),  //decimal 17
            11 to DeviceSetting.Item.Payload.PolyValue(
                possibleValueIDString = "anc",
                polyValues = listOf(DeviceSetting.Item.Payload.PolyValue.InnerValue("BYTE", "0x0b"))
            ),  //decimal 11
            0 to DeviceSetting.Item.Payload.PolyValue(
                possibleValueIDString = "playPause",
                polyValues = listOf(DeviceSetting.Item.Payload.PolyValue.InnerValue("BYTE", "0"))
            ),
            1 to DeviceSetting.Item.Payload.PolyValue(
                possibleValueIDString = "redial",
                polyValues = listOf(DeviceSetting.Item.Payload.PolyValue.InnerValue("BYTE", "1"))
            ),
            2 to DeviceSetting.Item.Payload.PolyValue(
                possibleValueIDString = "vpa",
                polyValues = listOf(DeviceSetting.Item.Payload.PolyValue.InnerValue("BYTE", "2"))
            ),
            3 to DeviceSetting.Item.Payload.PolyValue(
                possibleValueIDString = "clearTrustedDevice",
                polyValues = listOf(DeviceSetting.Item.Payload.PolyValue.InnerValue("BYTE", "3"))
            ),
            4 to DeviceSetting.Item.Payload.PolyValue(
                possibleValueIDString = "statusCheck",
                polyValues = listOf(DeviceSetting.Item.Payload.PolyValue.InnerValue("BYTE", "4"))
            ),
            14 to DeviceSetting.Item.Payload.PolyValue(
                possibleValueIDString = "voiceServices",
                polyValues = listOf(DeviceSetting.Item.Payload.PolyValue.InnerValue("BYTE", "0x0E"))
            ),   //decimal 14
            5 to DeviceSetting.Item.Payload.PolyValue(
                possibleValueIDString = "holdResume",
                polyValues = listOf(DeviceSetting.Item.Payload.PolyValue.InnerValue("BYTE", "5"))
            ),
            16 to DeviceSetting.Item.Payload.PolyValue(
                possibleValueIDString = "nothing",
                polyValues = listOf(DeviceSetting.Item.Payload.PolyValue.InnerValue("BYTE", "0x10"))
            ) // decimal 16
        )
    }

    fun replacePossibleValuesWithCapabilities(
        deviceSetting: DeviceSetting,
        capabilities: ShortArray
    ): DeviceSetting {
        // Computed once and shared by all four items, so every kept list holds the same values.
        val newPossibleValues = getNewPossibleValues(deviceSetting.globalSettingID, capabilities)

        // A null item stays null; a present one goes through replacePossibleValuesIfNeeded.
        val set = deviceSetting.set?.let { replacePossibleValuesIfNeeded(it, newPossibleValues) }
        val get = deviceSetting.get?.let { replacePossibleValuesIfNeeded(it, newPossibleValues) }
        val event = deviceSetting.event?.let {
            replacePossibleValuesIfNeeded(
                it,
                newPossibleValues
            )
        }
        val getResponse = deviceSetting.getResponse?.let {
            replacePossibleValuesIfNeeded(
                it,
                newPossibleValues
            )
        }

        return deviceSetting.copy(set = set, get = get, event = event, getResponse = getResponse)
    }

    private fun replacePossibleValuesIfNeeded(
        item: DeviceSetting.Item,
        newValues: List<DeviceSetting.Item.Payload.PolyValue>
    ): DeviceSetting.Item {
        // Amounts to possibleValues being neither null nor empty, so an item whose list was empty
        // comes out with null.
        val isReplacePossibleValuesRequired = item.possibleValues
            .takeIf { !it.isNullOrEmpty() }
            .isNullOrEmpty().not()

        // Example: possibleValues [a, b] with newValues [redial] becomes [redial]; if newValues is
        // empty, the item ends with an empty list rather than null.
        return item.copy(possibleValues = if (isReplacePossibleValuesRequired) newValues else null)
    }

    private fun getNewPossibleValues(
        settingId: String?,
        capabilities: ShortArray
    ): List<DeviceSetting.Item.Payload.PolyValue> {
        // Returns before the undescribed check, so an empty array logs no warning.
        if (capabilities.isEmpty()) return emptyList()
        // Any other ID, null included, gets an empty map, so every capability is reported as
        // undescribed and the result is empty.
        val valuesMap: Map<Int, DeviceSetting.Item.Payload.PolyValue> =
            if (settingId == "0x908") customButtonValuesMap else emptyMap()
        checkNotDescribedCapabilities(valuesMap, capabilities, settingId)

        // filter out capabilities values without descriptions on app side.
        val validCapabilities = mutableMapOf<Int, DeviceSetting.Item.Payload.PolyValue>()
        // Example for "0x908" with capabilities [1, 17, 99]: 99 is logged as undescribed, and the
        // loop yields ancMode then redial, in table order. A repeated code still adds its value
        // once.
        valuesMap.entries.forEach { entry ->
            if (capabilities.contains(entry.key.toShort())) {
                validCapabilities[entry.key] = entry.value
            }
        }

        return validCapabilities.values.toList()
    }

    private fun checkNotDescribedCapabilities(
        valuesMap: Map<Int, DeviceSetting.Item.Payload.PolyValue>,
        capabilities: ShortArray,
        settingId: String?
    ) {
        // Collects every capability missing from the table in array order, repeats included.
        val notDescribedCapabilities = mutableListOf<Short>()

        capabilities.forEach {
            if (!valuesMap.keys.contains(it.toInt())) {
                notDescribedCapabilities.add(it)
            }
        }
        if (notDescribedCapabilities.isNotEmpty()) {
            // Written only when a logger was given.
            lensLogger?.writeWarningLog(
                LoggerType.SETTINGS,
                TAG,
                "Headset has a capabilities that were not described in the app. " +
                        "The setting ID is: $settingId, Capabilities: $notDescribedCapabilities"
            )
        }
    }

    companion object {
        private const val TAG = "DeviceCapabilitiesMapper"
    }
}
