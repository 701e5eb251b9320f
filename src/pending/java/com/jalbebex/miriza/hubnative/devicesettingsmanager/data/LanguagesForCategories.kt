/*
 * Picks a localized title for a settings category by asking three DeviceSettingsCategories sets in
 * turn: desired language, then fallback, then US English. The public getTranslatedTitle turns a
 * Category's raw value into a CategoryType, the private overload picks the matching selector, and
 * getValue applies it to each set until one returns non-null.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager.data

data class LanguagesForCategories(
    private val desiredLanguage: DeviceSettingsCategories,
    private val fallbackLanguage: DeviceSettingsCategories,
    private val usEnglishLanguage: DeviceSettingsCategories,
) {

    /**
     * Inline, so the selector lambda is not allocated per call; throws if all three sets give
     * null.
     */
    private inline fun getValue(
        type: CategoryType,
        select: (DeviceSettingsCategories) -> String?
    ): String {
        // For example, if the desired set's title is null and the fallback's is not, the
        // fallback's value is returned and US English is never read.
        return select(desiredLanguage)
            ?: select(fallbackLanguage)
            ?: select(usEnglishLanguage)
            ?: throw missingKeyException(type)
    }

    fun getTranslatedTitle(category: Category): String = getTranslatedTitle(CategoryType.byType(category.category))

    private fun getTranslatedTitle(type: CategoryType): String = getValue(type) {
        // No else branch, so this when must list every CategoryType value; a new value without a
        // branch here fails to compile.
        when (type) {
            CategoryType.CATEGORY_GENERAL -> GeneralSelector.instance(it)
            CategoryType.CATEGORY_SOFTWARE -> SoftwareSettingsSelector.instance(it)
            CategoryType.CATEGORY_LANGUAGE -> LanguageSelector.instance(it)
            CategoryType.CATEGORY_RINGTONES_AND_VOLUME -> RingtoneAndVolumeSelector.instance(it)
            CategoryType.CATEGORY_SENSORS -> SensorsSelector.instance(it)
            CategoryType.CATEGORY_WIRELESS -> WirelessSelector.instance(it)
            CategoryType.CATEGORY_ADVANCED -> AdvancedSelector.instance(it)
            CategoryType.CATEGORY_APPS -> AppsSelector.instance(it)
            CategoryType.CATEGORY_ANC -> AncSelector.instance(it)
            CategoryType.CATEGORY_RESET_HEADSET -> ResetHeadsetSelector.instance(it)
            CategoryType.CATEGORY_CUSTOM_BUTTON -> CustomButtonSelector.instance(it)
            CategoryType.CATEGORY_CUSTOM_SWIPE_SENSOR -> CustomSwipeSelector.instance(it)
            CategoryType.CATEGORY_VOICE_PROMPTS -> VoicePromptsSelector.instance(it)
            CategoryType.CATEGORY_DIAGNOSTICS -> DiagnosticsSelector.instance(it)
            CategoryType.CATEGORY_LIGHTS -> LightsSelector.instance(it)
            CategoryType.CATEGORY_ADMIN -> AdminSelector.instance(it)
            CategoryType.CATEGORY_FIRMWARE -> FirmwareSelector.instance(it)
            CategoryType.CATEGORY_SOFTPHONES_AND_MEDIA_PLAYERS -> SoftphonesAndMediaPlayersSelector.instance(
                it
            )
            CategoryType.CATEGORY_AUDIO -> AudioSelector.instance(it)
            CategoryType.CATEGORY_DISPLAY_CONTROLS -> DisplayControlsSelector.instance(it)
            CategoryType.CATEGORY_EQUALIZER -> EqualizerSelector.instance(it)
        }
    }

    /**
     * Reached only when every set lacks the title; type.type in the message identifies the
     * category.
     */
    private fun missingKeyException(type: CategoryType): IllegalStateException {
        return IllegalStateException("Name for category ${type.type} missing in device settings categories")
    }
}
