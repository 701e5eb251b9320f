/*
 * Turns the settings a device reports, together with UI layout descriptors, into display items for
 * a settings screen. mapSettings runs mapSetting over each descriptor and then merges the ANC
 * toggle and two level dropdowns into one pair item. mapSetting matches the descriptor to a device
 * setting. It then derives the enable status, options and shown value, and builds an item chosen
 * by the descriptor's type string. The "dfuOptions" type instead builds update entries for the
 * main device and for the renbeVex and chargeStand components, using localizedStrings for every
 * status text.
 */
package devicesettings.mapping

import com.jalbebex.miriza.R
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSetting
import com.jalbebex.miriza.model.extensions.correctedDeviceName
import com.jalbebex.miriza.model.extensions.isRenbeVexOneStepDfuCapable
import com.jalbebex.miriza.model.extensions.isRenbeVexUpdateAvailable
import com.jalbebex.miriza.model.extensions.isChargeStandOneStepDfuCapable
import com.jalbebex.miriza.model.extensions.isChargeStandUpdateAvailable
import com.jalbebex.miriza.model.extensions.isUpdateAvailable
import com.jalbebex.miriza.model.extensions.toFirmwareVersionString
import com.jalbebex.miriza.ui.screens.settings.anctransparency.AncTransparencyState
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto.SettingsUiSettingDto
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto.SettingsUiSettingDto.SettingsUiParentDto.OnDisableActionDto
import com.jalbebex.miriza.ui.shared.settings.EnableStatus.Disabled.DisabledStatusReason
import app.devicesettings2.DeviceSettingsLoader
import app.devicetype.PolyDeviceSettingPolicy
import app.dfu2.DeviceUpdateData
import app.dfu2.UnsupportedUpdateData
import dropdowns.selectableOptions
import dropdowns.toDisplayItems
import app.image.LocalizedStrings
import app.ui3.RadioButtonData
import app.settings.SettingOptionItem
import settingsitems.AncPairItem
import settingsitems.Button
import settingsitems.DfuOptionsItem
import settingsitems.Disabled
import settingsitems.Dropdown
import settingsitems.EnabledStatus
import settingsitems.NoAction
import settingsitems.RadioButtons
import settingsitems.SettingItem
import settingsitems.Toggle
import settingsitems.ToggleWithRadio
import app.screens.ProductIds
import app.screens.SettingParent
import app.settings2.SettingsTranslator

/**
 * Holds no mutable state. Translations come from settingsTranslator, fallback descriptions from
 * settingsDefinitionRepository, and update texts from localizedStrings.
 */
internal class SettingItemMapper(
    private val localizedStrings: LocalizedStrings,
    private val settingsTranslator: SettingsTranslator,
    private val settingsDefinitionRepository: DeviceSettingsLoader
) {

    /**
     * Output order follows the descriptors in settings, minus those mapped to null. The composite
     * merge runs last because it searches the already-built items. selectedValue is passed to
     * every setting but only changes the result for id "0x1".
     */
    suspend fun mapSettings(
        deviceSettings: List<PolyDeviceSetting>,
        selectedValue: String?,
        settings: List<SettingsUiSettingDto>,
        deviceInfo: DeviceInfo,
        hasInternet: Boolean,
        devicePolicies: List<PolyDeviceSettingPolicy>?
    ): List<SettingItem> =
        settings.mapNotNull { settingUiDto ->
            mapSetting(settingUiDto, deviceSettings, selectedValue, deviceInfo, hasInternet, devicePolicies)
        }.mapMultiToCompositeItem()

    /**
     * Returns null when no device setting matches the descriptor, when "0x1" has no translation,
     * or when a disabled parent asks to hide the child.
     */
    private suspend fun mapSetting(
        settingUiDto: SettingsUiSettingDto,
        deviceSettings: List<PolyDeviceSetting>,
        selectedValue: String?,
        deviceInfo: DeviceInfo,
        hasInternet: Boolean,
        devicePolicies: List<PolyDeviceSettingPolicy>?
    ): SettingItem? {
        // Ids are compared ignoring case, so a descriptor "0X810" still matches device setting
        // "0x810".
        val deviceSetting = deviceSettings.firstOrNull { it.id.equals(settingUiDto.id, ignoreCase = true) } ?: return null

        val translation = settingsTranslator.getSettingTranslation(deviceSetting.id)
        // The definition's description is only a fallback, used when the translation has none.
        val definition = settingsDefinitionRepository.findDefinition(deviceInfo, deviceSetting.id)
        val description = definition?.description

        // setting 0x1 is left out when it has no translation
        if (translation == null && deviceSetting.id == "0x1") {
            return null
        }

        // A parent missing from deviceSettings counts as enabling the child. Otherwise the child
        // is enabled only if the parent's current value is in requiredValues. Example:
        // requiredValues ["true"] with parent value "false" gives enableChild = false.
        val parents = settingUiDto.parents?.map { parentDto ->
            val parentSetting = deviceSettings.firstOrNull { it.id.equals(parentDto.id, ignoreCase = true) }
            SettingParent(
                onDisableAction = parentDto.onDisableActionDto,
                enableChild = parentSetting == null || parentDto.requiredValues.contains(parentSetting.value)
            )
        }

        // One disabled parent with HIDE removes the whole setting. Disabled parents with other
        // actions only lead to the UNAVAILABLE status below.
        if (!parents.isNullOrEmpty()) {
            parents.forEach {
                if (!it.enableChild && it.onDisableAction == OnDisableActionDto.HIDE) {
                    return null
                }
            }
        }

        // Only the first policy whose globalId matches, ignoring case, is considered.
        val devicePolicy = devicePolicies?.firstOrNull { it.globalId.equals(deviceSetting.id, ignoreCase = true) }

        val isInCall = deviceInfo.callState.isInCall

        fun containsDisabledParent(): Boolean = !parents.isNullOrEmpty() && parents.any { !it.enableChild }

        // The first matching branch wins. For example, a setting listed in both ProductIds sets,
        // shown while offline and in a call, reports NO_INTERNET. A policy lock only shows when no
        // earlier reason applies.
        val enableStatus = when {
            // some settings need an internet connection
            settingUiDto.id in ProductIds.secondaryProductIds && !hasInternet -> Disabled(DisabledStatusReason.NO_INTERNET)
            // some settings are not available during call
            settingUiDto.id in ProductIds.primaryProductIds && isInCall -> Disabled(DisabledStatusReason.IN_CALL)
            // some settings are disabled if a parent setting has no required value
            containsDisabledParent() -> Disabled(DisabledStatusReason.UNAVAILABLE)
            // some settings are locked by a device policy
            devicePolicy?.locked == true -> Disabled(DisabledStatusReason.LOCKED_BY_POLICY)
            else -> EnabledStatus
        }

        // Without a translation the raw device value becomes the title.
        val title = translation?.name ?: deviceSetting.value
        val description1 = translation?.description ?: description

        // Untranslated options keep their raw value as title, except for "0x1", where untranslated
        // options are dropped. For "0x1" with possibleValues ["a","b"] and only "a" translated,
        // one option remains.
        val options = deviceSetting.possibleValues.mapNotNull { value ->
            val optionTranslation = translation?.options?.get(value)
            val title1 = optionTranslation?.title ?: if (deviceSetting.id == "0x1") null else value
            val description2 = optionTranslation?.description
            if (title1 != null) {
                SettingOptionItem(value = value, title = title1, description = description2)
            } else {
                null
            }
        }
        // For "0x1" a non-null selectedValue replaces the device value. This drives the radio
        // selection, the toggle state and the dropdown's selectedValue.
        val value = if (deviceSetting.id == "0x1" && selectedValue != null) requireNotNull(selectedValue) else deviceSetting.value

        // Picks the displayed text in order: button text for buttons, then the title of the
        // selected "0x1" option, then the translated title of the device value, then the
        // power-cycle text when the device value is empty, else the raw value. The result can be
        // null, for example for "0x1" when selectedValue matches no kept option.
        val currentValue = when {
            settingUiDto.type == "button" && translation?.buttonText != null -> translation.buttonText
            deviceSetting.id == "0x1" && selectedValue != null -> options.firstOrNull { it.value == selectedValue }?.title
            // translated title of the device value
            translation?.options?.get(deviceSetting.value)?.title != null -> translation.options[deviceSetting.value]?.title
            // no value from the device: show the power cycle text
            deviceSetting.value.isEmpty() -> translation?.powerCycleRequired?.buttonText
            // else value from the device
            else -> deviceSetting.value
        }

        // Unknown types become NoAction carrying only the title. A toggle's state comes from
        // String.toBoolean, so only "true" (any case) reads as on. A dropdown shows "" when
        // currentValue is null.
        return when (settingUiDto.type) {
            "radioButtons" -> RadioButtons(
                id = settingUiDto.id,
                title = title,
                description = description1,
                radioButtons = options.mapTo(ArrayList()) {
                    // The radio marked selected is the one whose value equals value, which may be
                    // the "0x1" override rather than the device value.
                    RadioButtonData(
                        value = it.value,
                        title = it.title,
                        description = it.description,
                        isSelected = value == it.value
                    )
                },
                enableStatus = enableStatus
            )

            "button" -> Button(
                id = settingUiDto.id,
                title = title,
                buttonTitle = currentValue,
                description = description1,
                enableStatus = enableStatus,
            )

            "toggle" -> Toggle(
                id = settingUiDto.id,
                title = title,
                description = description1,
                state = value.toBoolean(),
                enableStatus = enableStatus
            )

            "dropdown" -> Dropdown(
                id = settingUiDto.id,
                title = title,
                selectedDisplayValue = currentValue ?: "",
                selectedValue = value,
                enableStatus = enableStatus,
                description = description1,
                possibleValues = ArrayList(options)
            )

            "dfuOptions" -> {
                // The same version string feeds whichever of the three main-device texts is picked
                // below.
                val firmwareVersion = deviceInfo.toFirmwareVersionString()
                // The main device entry is always built. availableVersion is filled only when an
                // update is available, which later decides multipleUpdates.
                val deviceUpdateData = DeviceUpdateData(
                    deviceName = deviceInfo.correctedDeviceName,
                    pid = deviceInfo.hardwareId.pid,
                    deviceNameTestTag = "device_settings_dfu_option_device_name",
                    imageUrl = deviceInfo.headsetImage?.url,
                    currentUpdateInfo = if (deviceInfo.isUpdateAvailable) {
                        // An available update shows the current version. Otherwise the up-to-date
                        // text is chosen by whether the device is earbuds or a headset.
                        localizedStrings.getText(R.string.current, firmwareVersion)
                    } else if (deviceInfo.isEarbudsType()) {
                        localizedStrings.getText(R.string.earbuds_up_to_date, firmwareVersion)
                    } else {
                        localizedStrings.getText(R.string.headset_up_to_date, firmwareVersion)
                    },
                    deviceType = DfuDeviceType.MAIN_DEVICE,
                    deviceEncrypted = deviceInfo.isEncrypted,
                    availableVersion = if (deviceInfo.isUpdateAvailable) deviceInfo.updateData?.availableSoftware?.firmwareVersion?.versionLabel else null
                )
                // A charge case with an update it cannot take in one step is listed as unsupported
                // with a download link. In that case renbeVexUpdateData stays null, so the case
                // fills at most one slot.
                val unsupportedUpdateData = if (deviceInfo.componentsInfo.renbeVex?.updateData?.updateAvailable == true && !deviceInfo.isRenbeVexOneStepDfuCapable) {
                    // A missing product name becomes an empty string.
                    UnsupportedUpdateData(
                        deviceName = deviceInfo.componentsInfo.renbeVex.hardwareProduct.name ?: "",
                        pid = deviceInfo.componentsInfo.renbeVex.pid,
                        deviceNameTestTag = "device_settings_dfu_option_charge_case_name",
                        imageUrl = deviceInfo.componentsInfo.renbeVex.image?.url,
                        currentUpdateInfo = localizedStrings.getText(R.string.update_for_not_supported_component),
                        deviceType = DfuDeviceType.CHARGE_CASE,
                        studioAppsDownloadUrl = localizedStrings.getText(R.string.studio_apps_download_url)
                    )
                } else {
                    null
                }
                // Built only when the component exists and was not already listed as unsupported.
                val renbeVexUpdateData = if (deviceInfo.componentsInfo.renbeVex != null && unsupportedUpdateData == null) {
                    // A missing firmware gives an empty version inside the status text.
                    val versionString = deviceInfo.componentsInfo.renbeVex?.firmware?.toVersionString() ?: ""
                    // The status text follows isRenbeVexUpdateAvailable, while availableVersion
                    // below reads updateData.updateAvailable directly.
                    val updateStatus = if (deviceInfo.isRenbeVexUpdateAvailable) {
                        localizedStrings.getText(R.string.current, versionString)
                    } else {
                        localizedStrings.getText(R.string.case_up_to_date, versionString)
                    }

                    DeviceUpdateData(
                        deviceName = deviceInfo.componentsInfo.renbeVex.hardwareProduct.name ?: "",
                        pid = deviceInfo.componentsInfo.renbeVex.pid,
                        deviceNameTestTag = "device_settings_dfu_option_charge_case_name",
                        imageUrl = deviceInfo.componentsInfo.renbeVex.image?.url,
                        currentUpdateInfo = updateStatus,
                        deviceType = DfuDeviceType.CHARGE_CASE,
                        deviceEncrypted = deviceInfo.componentsInfo.renbeVex.encrypted,
                        availableVersion = if (deviceInfo.componentsInfo.renbeVex.updateData?.updateAvailable == true) deviceInfo.componentsInfo.renbeVex.updateData?.availableSoftware?.firmwareVersion?.versionLabel else null
                    )
                } else {
                    null
                }
                // The charge stand follows the same rule as the renbeVex component. An update it
                // cannot take in one step is listed as unsupported with a download link, tagged
                // CHARGE_STAND.
                val unsupportedUpdateData2 = if (deviceInfo.componentsInfo.chargeStand?.updateData?.updateAvailable == true && !deviceInfo.isChargeStandOneStepDfuCapable) {
                    UnsupportedUpdateData(
                        deviceName = deviceInfo.componentsInfo.chargeStand.hardwareProduct.name ?: "",
                        pid = deviceInfo.componentsInfo.chargeStand.hardwareId.pid,
                        deviceNameTestTag = "device_settings_dfu_option_charge_stand_name",
                        imageUrl = deviceInfo.componentsInfo.chargeStand.image?.url,
                        currentUpdateInfo = localizedStrings.getText(R.string.update_for_not_supported_component),
                        deviceType = DfuDeviceType.CHARGE_STAND,
                        studioAppsDownloadUrl = localizedStrings.getText(R.string.studio_apps_download_url)
                    )
                } else {
                    null
                }
                // Built only when a chargeStand exists and no unsupported entry was made, so the
                // stand fills at most one slot.
                val chargeStandUpdateData = if (deviceInfo.componentsInfo.chargeStand != null && unsupportedUpdateData2 == null) {
                    val versionString2 = deviceInfo.componentsInfo.chargeStand?.firmware?.toVersionString() ?: ""
                    // As for renbeVex, the status text follows isChargeStandUpdateAvailable, while
                    // availableVersion reads updateData.updateAvailable.
                    val updateStatus2 = if (deviceInfo.isChargeStandUpdateAvailable) {
                        localizedStrings.getText(R.string.current, versionString2)
                    } else {
                        localizedStrings.getText(R.string.charge_stand_up_to_date, versionString2)
                    }

                    DeviceUpdateData(
                        deviceName = deviceInfo.componentsInfo.chargeStand.hardwareProduct.name ?: "",
                        pid = deviceInfo.componentsInfo.chargeStand.hardwareId.pid,
                        deviceNameTestTag = "device_settings_dfu_option_charge_stand_name",
                        imageUrl = deviceInfo.componentsInfo.chargeStand.image?.url,
                        currentUpdateInfo = updateStatus2,
                        deviceType = DfuDeviceType.CHARGE_STAND,
                        deviceEncrypted = deviceInfo.componentsInfo.chargeStand.encrypted,
                        availableVersion = if (deviceInfo.componentsInfo.chargeStand.updateData?.updateAvailable == true) deviceInfo.componentsInfo.chargeStand.updateData?.availableSoftware?.firmwareVersion?.versionLabel else null
                    )
                } else {
                    null
                }
                // The main device always comes first. Each component adds at most one entry and is
                // skipped when absent, so the list holds one to three items.
                val deviceToUpdate = listOfNotNull(
                    deviceUpdateData,
                    unsupportedUpdateData ?: renbeVexUpdateData,
                    unsupportedUpdateData2 ?: chargeStandUpdateData
                )

                // True only when there are at least two entries and each one is a DeviceUpdateData
                // with a version to install. Example: main and renbeVex both with versions gives
                // true. Any UnsupportedUpdateData entry, or the main device alone, gives false.
                val multipleUpdates = deviceToUpdate.all { it is DeviceUpdateData && it.availableVersion != null } && deviceToUpdate.size > 1
                DfuOptionsItem(enableStatus = enableStatus, multipleUpdates = multipleUpdates, deviceToUpdate = deviceToUpdate)
            }

            else -> NoAction(title = title)
        }
    }

    // Replaces the ANC toggle and both level dropdowns by one pair item.
    private fun List<SettingItem>.mapMultiToCompositeItem(): List<SettingItem> {
        // The merge needs all three items with these exact types and ids. If any is missing, the
        // list is returned unchanged.
        val anc = filterIsInstance<Toggle>().firstOrNull { it.id == "0x1503" } ?: return this
        val ancLevel = filterIsInstance<Dropdown>().firstOrNull { it.id == "0x810" } ?: return this
        val transLevel = filterIsInstance<Dropdown>().firstOrNull { it.id == "0x1500" } ?: return this
        val ancLevelEnableStatus = ancLevel.enableStatus
        val transLevelEnableStatus = transLevel.enableStatus

        // Throws IllegalArgumentException if either dropdown has no selected value.
        val ancLevelValue = requireNotNull(ancLevel.selectedValue)
        val transLevelValue = requireNotNull(transLevel.selectedValue)

        // Examples: toggle on with transparency level "off" gives OFF. Toggle off with ANC level
        // "off" gives OFF. Toggle on otherwise gives TRANSPARENCY_ON, and the remaining case gives
        // ANC_ON. So an on toggle here stands for transparency, not ANC.
        val state: AncTransparencyState = when {
            anc.state && transLevelValue == "off" -> {
                AncTransparencyState.OFF
            }
            !anc.state && ancLevelValue == "off" -> {
                AncTransparencyState.OFF
            }
            anc.state -> {
                AncTransparencyState.TRANSPARENCY_ON
            }
            else -> {
                AncTransparencyState.ANC_ON
            }
        }
        val ancStateOn = state == AncTransparencyState.ANC_ON
        // With two or more selectable levels the ANC side becomes a toggle with radio buttons.
        // With one or none it is a plain toggle whose description comes from that single option,
        // or else from the dropdown.
        val ancItemForEnumOpts = if (ancLevel.selectableOptions().size > 1) {
            ToggleWithRadio(
                id = ancLevel.id,
                title = ancLevel.title,
                isToggleSelected = ancStateOn,
                enableState = ancLevelEnableStatus,
                radioButtons = ancLevel.toDisplayItems(),
                isCurrentModeOff = ancLevelValue == "off"
            )
        } else {
            val singleOpt = ancLevel.selectableOptions().firstOrNull()
            val description = singleOpt?.description ?: ancLevel.description
            Toggle(
                id = ancLevel.id,
                title = ancLevel.title,
                state = ancStateOn,
                enableStatus = ancLevelEnableStatus,
                description = description
            )
        }
        // Same choice for the transparency side. Its toggle is on only in the TRANSPARENCY_ON
        // state.
        val transItemForEnumOpts = if (transLevel.selectableOptions().size > 1) {
            ToggleWithRadio(
                id = transLevel.id,
                title = transLevel.title,
                isToggleSelected = state == AncTransparencyState.TRANSPARENCY_ON,
                enableState = transLevelEnableStatus,
                radioButtons = transLevel.toDisplayItems(),
                isCurrentModeOff = transLevelValue == "off"
            )
        } else {
            val singleOpt = transLevel.selectableOptions().firstOrNull()
            val description2 = singleOpt?.description ?: transLevel.description
            Toggle(
                id = transLevel.id,
                title = transLevel.title,
                state = state == AncTransparencyState.TRANSPARENCY_ON,
                enableStatus = transLevelEnableStatus,
                description = description2
            )
        }
        // Transparency goes on the left and ANC on the right.
        val multiSettingItem = AncPairItem(
            left = transItemForEnumOpts,
            right = ancItemForEnumOpts
        )
        // The three source items are removed and the pair is appended at the end, so it does not
        // keep their original position.
        return toMutableList().apply {
            removeAll(listOf(anc, ancLevel, transLevel))
            add(multiSettingItem)
        }
    }

}
