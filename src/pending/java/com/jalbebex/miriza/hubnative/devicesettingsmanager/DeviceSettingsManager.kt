/*
 * Builds the categorized, translated settings list for one hub device and sends single setting
 * changes back to it. Each settings emission for the device reads the current translations and
 * category names, zips them into a pair, and appends a language setting and a software-update
 * setting when the device features allow it. categoryManager then groups the list into categories.
 * Writes go through categoryManager.updateSetting and the module's setSettings completable, and
 * each subscription is held in one CompositeDisposable.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager

import com.jalbebex.miriza.devicesettings.DeviceSettingsModule
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.Category
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.LanguagesForSettings
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.model.devicesettings.Setting
import com.jalbebex.miriza.model.devicesettings.SettingValue
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class DeviceSettingsManager(
    private val lensLogger: LensLogger,
    private val deviceSettingsModule: DeviceSettingsModule,
    private val settingsValuesManager: SettingsValuesManager,
    private val categoryNamesManager: CategoryNamesManager,
    private val categoryManager: CategoryManager
) : IDeviceSettingsManager {

    companion object {
        val TAG: String = DeviceSettingsManager::class.java.simpleName
        const val SETTING_ID_SOFTWARE_UPDATE = "0x2"
        const val SETTING_ID_LANGUAGE = "0x1"
    }
    private val disposable = CompositeDisposable()

    override fun getDeviceSettings(device: HubDevice, languageKey: String, fallbackLangKey: String): Observable<List<Category>> {
        // The two lookups take their language keys in opposite orders: setting values take the
        // fallback key first, and category names take it second.
        return deviceSettingsModule.settingChange(device.uniqueId).flatMap { settings ->
            settingsValuesManager.getDeviceSettingsValuesForLanguage(fallbackLangKey, languageKey)
                .zipWith(categoryNamesManager.getCategoriesNamesForLanguage(languageKey, fallbackLangKey)) { a, b -> a to b }
                .map { (settingsLanguages, categoryLanguages) ->
                    val settingsFiltered = settings.toMutableList()
                    // The language entry is appended before the software-update entry, so it comes
                    // first among the added settings passed to categoryManager.
                    addLanguageSettingIfSupported(device, settingsFiltered, settingsLanguages)
                    addSoftwareSettingIfSupported(device, settingsFiltered)
                    categoryManager.loadSettingsToCategories(settingsFiltered, settingsLanguages, categoryLanguages)
                }.toObservable()
        }
    }

    override fun setDeviceSettings(deviceId: String, deviceSetting: Category.Setting) {
        val settingToSend = categoryManager.updateSetting(deviceSetting)
        val completable = deviceSettingsModule.setSettings(
            deviceId = deviceId,
            settings = arrayListOf(settingToSend)
        )
        // A failure is only logged and its stack trace printed, so the caller never learns whether
        // the change was applied.
        disposable.add(completable.subscribe({
            lensLogger.writeDebugLog(LoggerType.SETTINGS, TAG, "Setting changed.")
        }, {
            lensLogger.writeDebugLog(LoggerType.SETTINGS, TAG, "Setting cannot be applied.")
            it.printStackTrace()
        }))
    }

    private fun addSoftwareSettingIfSupported(device: HubDevice, settings: MutableList<Setting>){
        // A null featureList or a null or false dfu skips the entry; otherwise it is added with an
        // empty value.
        if(device.featureList?.dfu != true){
            return
        }
        settings.add(Setting(SETTING_ID_SOFTWARE_UPDATE, ""))
    }

    internal fun addLanguageSettingIfSupported(device: HubDevice, settings: MutableList<Setting>, language: LanguagesForSettings){
        if(device.featureList?.langDfu != true){
            return
        }
        // Nothing is added when the translations hold no entry for the language setting id.
        val languageSetting = language.getSettingTranslation(SETTING_ID_LANGUAGE) ?: return
        val options: MutableList<String> = languageSetting.options.keys.toMutableList()
        // Keeps only the option keys the device reports as supported; options [en, de, fr] with
        // supported [en, fr] leave [en, fr]. If none remain, the setting becomes read-only with an
        // empty drop-down.
        options.removeAll { !device.hubUpdateDevice.supportedLanguages.contains(it) }
        settings.add(Setting(settingID = SETTING_ID_LANGUAGE,
                value = device.languageId,
                isReadOnly = options.isEmpty(),
                settingValue = SettingValue(
                        description = languageSetting.description,
                        infoId = languageSetting.settingId,
                        titleName = languageSetting.name,
                        dropDownValues = options,
                        isPowerCycleRequired = languageSetting.powerCycleRequired != null
                )))
    }
}
