package app.custombutton

import app.settings2.SettingsTranslator

/**
 * Resolves display labels for custom button options.
 *
 * Option values map to label keys, which are translated when a translation exists.
 */
internal class CustomButtonLabels(
    private val deviceSettingsTranslationsProvider: SettingsTranslator,
) {

    /**
     * An index missing from translations gives an empty string. An untranslated key is returned as
     * it stands.
     */
    suspend fun getButtonLabel(index: Int): String {
        val translation = deviceSettingsTranslationsProvider.getSettingTranslation("0x908")
        val optionTitles = translation?.options?.mapValues { it.value.title }
        val label = translations[index]
        // Option titles of setting "0x908" are keyed by label key, not by index.
        optionTitles?.get(label)?.let { return it }
        return label ?: ""
    }

    companion object {
        /**
         * Keys are the option index values passed to getButtonLabel.
         */
        val translations = mapOf(
            0 to "playPause",
            1 to "redial",
            2 to "vpa",
            3 to "clearTrustedDevice",
            4 to "statusCheck",
            5 to "holdResume",
            6 to "callAnswerEnd",
            7 to "statusLight",
            8 to "vanityLight",
            9 to "videoMute",
            10 to "lensCameraControls",
            11 to "ancTransparencyMode",
            12 to "mute",
            13 to "trackForwardBack",
            14 to "voiceServices",
            15 to "volumeControl",
            16 to "nothing",
            17 to "ancMode",
            18 to "msTeams",
        )
    }
}
