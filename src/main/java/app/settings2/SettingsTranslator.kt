/*
 * Loads device setting and category translations from a bundled JSONC asset in the background,
 * then answers lookups by the device's current locale. The constructor starts the load, and both
 * suspend getters join that job before they read the two maps. Jackson parses the asset into a
 * tree and finds each section, and Gson turns each section into model objects. Lookups try the
 * full locale tag, then the bare language code, then "en", but the load only ever fills "en".
 */
package app.settings2

import app.settings2.DeviceLocale as TimeClock
import app.support.LocaleTags
import app.util.AssetReader
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.jalbebex.miriza.ui.screens.settings.data.CategoryType
import com.jalbebex.miriza.ui.screens.settings.data.DeviceSettingsCategories
import com.jalbebex.miriza.ui.screens.settings.data.SettingTranslation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogDispatcher

internal class SettingsTranslator(
    private val lensLogger: LogDispatcher,
    private val assetsManager: AssetReader,
    dispatcher: CoroutineDispatcher,
    private val localeHelper: LocaleTags,
    timeClock: TimeClock,
) {
    /**
     * Keyed by locale string and assigned only inside the init coroutine, so reading it before the
     * load finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var settingsTranslation: HashMap<String, List<SettingTranslation>>
    /**
     * Same keying and lifecycle as settingsTranslation. A null entry is skipped by the ?.let chain
     * in getCategoryTitle, which then falls through to the next locale.
     */
    private lateinit var categoriesTranslation: HashMap<String, DeviceSettingsCategories?>

    private val jsonParser = ObjectMapper(JsonFactory())
    private val gson = Gson()
    /**
     * Handle to the load coroutine, which both getters join before they touch the maps.
     */
    private val job: Job?

    init {
        // The scope is not stored anywhere, so nothing in this class can cancel the load.
        val scope = CoroutineScope(SupervisorJob())
        job = scope.launch(dispatcher) {
            // Reading and parsing run on the IO dispatcher whatever dispatcher is passed in; that
            // dispatcher only starts the coroutine.
            withContext(Dispatchers.IO) {
                val filePath = "device_settings_translations/device_settings_data.jsonc"
                val fileContent = assetsManager.readText(filePath)
                // Both helpers parse the full text on their own. The maps are assigned only after
                // both succeed, so an exception here leaves them uninitialized and later reads
                // fail.
                val categories = parseCategories(fileContent)
                val deviceSettings = parseSettings(fileContent)

                settingsTranslation = HashMap()
                categoriesTranslation = HashMap()
                // Only the English entry is stored, so a getter finds translations only when its
                // locale key is exactly "en".
                settingsTranslation["en"] = deviceSettings
                categoriesTranslation["en"] = categories
            }
        }
    }

    private fun parseCategories(fileContent: String): DeviceSettingsCategories {
        // readTree builds the whole document tree, and findValue returns the first field named
        // DeviceSettingsCategories found anywhere in it. That key must exist, because toString is
        // called on the result.
        val json = jsonParser.readTree(fileContent)

        val deviceCategoriesTranslations = json.findValue("DeviceSettingsCategories")
        val deviceCategoriesStr = deviceCategoriesTranslations.toString()

        // Turning the subtree back into JSON text lets Gson map it onto DeviceSettingsCategories.
        return gson.fromJson(deviceCategoriesStr, DeviceSettingsCategories::class.java)
    }

    private fun parseSettings(fileContent: String): ArrayList<SettingTranslation> {
        val deviceSettings = ArrayList<SettingTranslation>()
        val json = jsonParser.readTree(fileContent)

        val deviceTranslationsObj = json.findValue("DeviceSettings")
        // Each field name is a setting id and its value is the translation body. For example,
        // "volume": {...} yields a SettingTranslation whose settingId is "volume", and the list
        // keeps the fields in file order.
        deviceTranslationsObj.fields().forEach { (id, jsonSetting) ->
            val settingTranslation = gson.fromJson(jsonSetting.toString(), SettingTranslation::class.java)
            deviceSettings.add(SettingTranslation.copyWithSettingId(settingTranslation, id))
        }
        return deviceSettings
    }

    /**
     * Returns the field that names the given category. A null field returns null, so the caller
     * can try the next locale, but a category type with no branch here throws instead of falling
     * back.
     */
    private fun getCategoryName(
        deviceCategoriesTranslations: DeviceSettingsCategories,
        categoryType: CategoryType
    ): String? = when (categoryType) {
        CategoryType.CATEGORY_DEVICE_GENERAL -> deviceCategoriesTranslations.general
        CategoryType.CATEGORY_DEVICE_SOFTWARE -> deviceCategoriesTranslations.softwareSettings
        CategoryType.CATEGORY_DEVICE_LANGUAGE -> deviceCategoriesTranslations.language
        CategoryType.CATEGORY_DEVICE_RINGTONES_AND_VOLUME -> deviceCategoriesTranslations.ringtoneAndVolume
        CategoryType.CATEGORY_DEVICE_SENSORS -> deviceCategoriesTranslations.sensors
        CategoryType.CATEGORY_DEVICE_WIRELESS -> deviceCategoriesTranslations.wireless
        CategoryType.CATEGORY_DEVICE_ADVANCED -> deviceCategoriesTranslations.advanced
        CategoryType.CATEGORY_DEVICE_APPS -> deviceCategoriesTranslations.apps
        CategoryType.CATEGORY_DEVICE_ANC -> deviceCategoriesTranslations.anc
        CategoryType.CATEGORY_DEVICE_RESET_HEADSET -> deviceCategoriesTranslations.resetHeadset
        CategoryType.CATEGORY_DEVICE_CUSTOM_BUTTON -> deviceCategoriesTranslations.customButton
        CategoryType.CATEGORY_DEVICE_CUSTOM_SWIPE_SENSOR -> deviceCategoriesTranslations.customSwipe
        CategoryType.CATEGORY_DEVICE_VOICE_PROMPTS -> deviceCategoriesTranslations.voicePromptsAndTones
        CategoryType.CATEGORY_DEVICE_DIAGNOSTICS -> deviceCategoriesTranslations.diagnostics
        CategoryType.CATEGORY_DEVICE_LIGHTS -> deviceCategoriesTranslations.lights
        CategoryType.CATEGORY_DEVICE_ADMIN -> deviceCategoriesTranslations.admin
        CategoryType.CATEGORY_DEVICE_FIRMWARE -> deviceCategoriesTranslations.firmware
        CategoryType.CATEGORY_DEVICE_SOFTPHONES_AND_MEDIA_PLAYERS -> deviceCategoriesTranslations.softphonesAndMediaPlayers
        CategoryType.CATEGORY_DEVICE_AUDIO -> deviceCategoriesTranslations.audio
        CategoryType.CATEGORY_DEVICE_DISPLAY_CONTROLS -> deviceCategoriesTranslations.displayControls
        CategoryType.CATEGORY_DEVICE_SOUND -> deviceCategoriesTranslations.sound
        else -> throw IllegalStateException("Category ${categoryType.type} has no device category translation")
    }

    /**
     * Waits for the load, then resolves the category's display name. The elvis chain ends in a
     * throw, so the returned value is never actually null.
     */
    suspend fun getCategoryTitle(categoryType: CategoryType): String? {
        // Wait until the translations have been loaded
        job?.join()

        val currentDeviceLanguage = localeHelper.toLocaleTag(TimeClock.currentLanguage, TimeClock.currentCountry)
        val currentDeviceLanguageCode = TimeClock.currentLanguage

        // Search for device translations matching current language
        val deviceCategoriesTranslationsByDeviceLanguage = categoriesTranslation[currentDeviceLanguage]

        // If device language sublanguage not found, search by language only
        val deviceCategoriesTranslationsByLanguage =
            categoriesTranslation[currentDeviceLanguageCode]

        // If both device language and language not found, get English translations
        val deviceCategoriesTranslationsEnglish = categoriesTranslation["en"]

        // Example: for device language "en", the full-tag lookup misses unless toLocaleTag returns
        // exactly "en", and the language-code lookup then hits. If every locale yields null, an
        // IllegalStateException is thrown.
        val categoryTitle = deviceCategoriesTranslationsByDeviceLanguage
            ?.let { getCategoryName(it, categoryType) }
            ?: deviceCategoriesTranslationsByLanguage
                ?.let { getCategoryName(it, categoryType) }
            ?: deviceCategoriesTranslationsEnglish
                ?.let { getCategoryName(it, categoryType) }
            ?: throw IllegalStateException(
                "Name for category ${categoryType.type} missing in device settings categories"
            )

        return categoryTitle
    }

    /**
     * Waits for the load, then matches settingId case-insensitively and takes the first match in
     * file order. Unlike getCategoryTitle, it returns null when no locale has the id.
     */
    suspend fun getSettingTranslation(settingId: String): SettingTranslation? {
        // Wait until the translations have been loaded
        job?.join()

        val currentDeviceLanguage = localeHelper.toLocaleTag(TimeClock.currentLanguage, TimeClock.currentCountry)
        val currentDeviceLanguageCode = TimeClock.currentLanguage

        // Search for device translations matching current language
        val deviceTranslationsByDeviceLanguage = settingsTranslation[currentDeviceLanguage]
            ?.firstOrNull { it.settingId.equals(settingId, ignoreCase = true) }

        if (deviceTranslationsByDeviceLanguage != null) {
            return deviceTranslationsByDeviceLanguage
        }

        // If device language sublanguage not found, search by language only
        val deviceTranslationsByLanguage = settingsTranslation[currentDeviceLanguageCode]
            ?.firstOrNull { it.settingId.equals(settingId, ignoreCase = true) }

        if (deviceTranslationsByLanguage != null) {
            return deviceTranslationsByLanguage
        }

        // If device language and language not found, search for EN translations
        val deviceTranslationsEnglish = settingsTranslation["en"]
            ?.firstOrNull { it.settingId.equals(settingId, ignoreCase = true) }
        // Null when even the English list lacks the id.
        return deviceTranslationsEnglish
    }
}
