/*
 * Builds the settings screen model by loading the category layout from a bundled JSON file, adding
 * translated titles, and filling each listed setting from the device settings with the same id.
 * The pipeline in loadSettingsToCategories must fill settings before it filters them, because a
 * setting counts as unsupported when its value is still null after matching. Every step mutates
 * the same Category and Category.Setting objects in place. updateSetting works in the other
 * direction: it turns an edited entry back into a Setting, and radio values go back through
 * valueRules.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager

import com.jalbebex.miriza.assets.JsonHelper
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.Category
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.CategoryType
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.LanguagesForCategories
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.LanguagesForSettings
import com.jalbebex.miriza.model.devicesettings.Setting

/**
 * This class is responsible for mapping .json settings file for particular language with
 * available [Setting]'s on the device together with available translations.
 */
class CategoryManager(private val jsonHelper: JsonHelper) {

    companion object {
        private const val SETTINGS_UI_JSON_FILE_NAME = "settingsui.json"
        /**
         * Compared as an exact string, unlike parent ids, which are compared as decoded integers.
         */
        private const val SETTING_ID_WEARING_SENSOR = "0x200"
        private const val TYPE_DROPDOWN = "dropdown"
        private const val TYPE_RADIO = "radio"
        private const val TYPE_BUTTON = "button"
    }

    /**
     * Maps device settings from settings .json and returns the list of categories
     * with translations for the current device language
     */
    fun loadSettingsToCategories(
        settings: List<Setting>,
        settingsLanguages: LanguagesForSettings,
        categoriesNames: LanguagesForCategories
    ): List<Category> {
        val categories = jsonHelper
            .loadJson(SETTINGS_UI_JSON_FILE_NAME, Array<Category>::class.java)
            .toMutableList()
        addTranslatedCategoriesNames(categories, categoriesNames)
        addSettingsToCategories(categories, settings, settingsLanguages)

        // Settings with no device value are removed first, so categories they empty are then
        // dropped. Wearing-sensor gating runs before child settings are removed from the top
        // level.
        return filterChildParentSettings(
            setWearingSensorDependenciesEnabled(
                filterEmptyCategories(
                    filterUnsupportedSettings(categories)
                )
            )
        )
    }

    /**
     * Updates new setting value either by set or reset it
     */
    fun updateSetting(deviceSetting: Category.Setting): Setting = when(deviceSetting.type) {
        // Any other type falls through to the dropdown branch and sends the stored value
        // unchanged.
        TYPE_BUTTON -> onButtonSettingClicked(deviceSetting)
        TYPE_RADIO -> onBooleanSettingChanged(deviceSetting)
        TYPE_DROPDOWN -> onDropdownSettingClicked(deviceSetting)
        else -> onDropdownSettingClicked(deviceSetting)
    }

    private fun onBooleanSettingChanged(setting: Category.Setting): Setting {
        // The stored value is a valueRules key, so it is translated back to the device value. For
        // example, rules {"on" to "01"} with value "on" sends "01", and a key with no rule sends
        // an empty string. Without rules, the raw value is sent, or an empty string if it is null.
        val value = setting.valueRules?.let {
            it[setting.value] ?: ""
        } ?: setting.value ?: ""

        return Setting(setting.id, value)
    }

    private fun onButtonSettingClicked(setting: Category.Setting): Setting {
        // Ignores any stored value and always sends an empty string.
        return Setting(setting.id, "")
    }

    private fun onDropdownSettingClicked(setting: Category.Setting) : Setting {
        return Setting(setting.id, setting.value ?: "")
    }

    private fun addTranslatedCategoriesNames(
        categories: List<Category>,
        categoriesNames: LanguagesForCategories
    ) {
        categories.forEach {
            it.title = categoriesNames.getTranslatedTitle(it)
        }
    }

    private fun addSettingsToCategories(
        categories: List<Category>,
        settings: List<Setting>,
        settingsLanguages: LanguagesForSettings
    ) {
        // Ids match case-insensitively. If several device settings match one entry, the last match
        // overwrites the fields.
        categories.forEach { category ->
            category.settings.forEach { categorySetting ->
                settings.filter { it.id.equals(categorySetting.id, true) }.forEach {
                    val translatedSetting = settingsLanguages.getSettingTranslation(it.id)
                    categorySetting.apply {
                        possibleValues = createPossibleValues(it, this, settingsLanguages)
                        // Stored as the valueRules key rather than the device value, which is the
                        // inverse of onBooleanSettingChanged.
                        value = returnValue(this, it.value)
                        description =
                            (translatedSetting?.description ?: it.settingValue?.description)
                        title = (translatedSetting?.name ?: (it.value))
                        // Uses the translated option label if there is one. An empty device value
                        // shows the power-cycle button text, and anything else shows the raw
                        // value.
                        displayValue = when {
                            translatedSetting?.options?.get(it.value) != null ->
                                translatedSetting.options[it.value]
                            it.value.isEmpty() -> translatedSetting?.powerCycleRequired?.buttonText
                            else -> it.value
                        }
                        enabled = !it.locked
                    }
                }
            }
            // Runs after all settings are filled, so the linked child carries device data. The id
            // match here is exact and case-sensitive.
            category.settings.forEach {
                it.hasChild?.let { hasChild ->
                    it.childSetting = category.settings.firstOrNull { childSetting ->
                        childSetting.id == hasChild
                    }
                }
            }
        }
    }

    private fun createPossibleValues(
        deviceSetting: Setting,
        categorySetting: Category.Setting,
        settingsLanguages: LanguagesForSettings
    ): LinkedHashMap<String, String> {
        val possibleValues = linkedMapOf<String, String>()
        val translatedSetting = settingsLanguages.getSettingTranslation(deviceSetting.id)
        // Keys are raw device values and map to translated labels, falling back to the value
        // itself. LinkedHashMap keeps the device's order.
        deviceSetting.settingValue?.values?.forEach {
            val translatedValue = translatedSetting?.options?.get(it) ?: it
            possibleValues[it] = translatedValue
        }

        if (categorySetting.valueRules != null && translatedSetting != null) {
            translatedSetting.options?.forEach { option ->
                // map special setting value back to its value rule key
                val key: String? = categorySetting.valueRules.entries.firstOrNull {
                    it.value.equals(option.key, true)
                }?.key

                key?.let { possibleValues[it] = option.value ?: it }
            }
        }
        return possibleValues
    }

    private fun returnValue(categorySetting: Category.Setting, value: String): String {
        val valueRules = categorySetting.valueRules ?: return value
        // Matching is case-insensitive. If no rule value equals the device value, the !! throws
        // NullPointerException.
        return valueRules.entries.firstOrNull {
            it.value.equals(value, true)
        }!!.key
    }

    private fun filterUnsupportedSettings(categories: List<Category>): List<Category> {
        // Mutates each category and returns the same list, so callers and later steps see the same
        // objects.
        categories.forEach { category: Category ->
            category.settings = category.settings.filter { setting ->
                setting.value != null
            }
        }

        return categories
    }

    private fun filterChildParentSettings(categories: List<Category>): List<Category> {
        categories.forEach { category: Category ->
            category.settings = category.settings.filter { setting ->
                if (setting.parentId != null) {
                    // Drops a child whose parent sits in the same category, since the parent
                    // reaches it through childSetting. Integer.decode makes "0x10" and "16" equal,
                    // and it throws NumberFormatException for ids that are not numeric.
                    return@filter category.settings.none { parentSetting ->
                        Integer.decode(parentSetting.id) == Integer.decode(setting.parentId)
                    }
                }

                return@filter true
            }
        }

        return categories
    }

    private fun filterEmptyCategories(categories: List<Category>): List<Category> {
        // Unlike the other filters, this one returns a new list, but the Category objects in it
        // are shared.
        return categories.filter { category ->
            return@filter category.settings.isNotEmpty()
        }
    }

    private fun setWearingSensorDependenciesEnabled(categories: List<Category>): List<Category> {
        // If there is no sensors category, the list is returned untouched.
        val sensorsCategory = categories
            .firstOrNull { it.category == CategoryType.CATEGORY_SENSORS_AND_PRESENCE.type }
            ?: return categories
        val wearingSensorSetting = sensorsCategory.settings
            .firstOrNull { it.id == SETTING_ID_WEARING_SENSOR }
        // Only "true" in any case gives true. A missing sensor setting or a null value gives
        // false, which disables every other setting in the category.
        val wearingSensorEnabled = wearingSensorSetting?.value.toBoolean()

        sensorsCategory.settings
            .filter { it != wearingSensorSetting }
            .forEach {
                // A null enabled counts as true. A setting that is already disabled, for example a
                // locked one, stays disabled.
                it.enabled = (it.enabled ?: true) && wearingSensorEnabled
            }

        return categories
    }
}
