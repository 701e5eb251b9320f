/*
 * Holds one setting's Gson-mapped translation: optional name, description, options keyed by
 * string, restart prompt and button text. copyWithSettingId builds a new instance with the given
 * id, passing the same references for every other field, including the options map.
 */
package com.jalbebex.miriza.ui.screens.settings.data

import com.google.gson.annotations.SerializedName

data class SettingTranslation(
    @SerializedName("settingId") val settingId: String = "",
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("options") val options: HashMap<String, Option>?,
    @SerializedName("powerCycleRequired") val powerCycleRequired: PowerCycleRequired?,
    @SerializedName("buttonText") val buttonText: String?
) {

    data class Option(@SerializedName("title") val title: String, @SerializedName("description") val description: String?)

    companion object {
        /**
         * JvmStatic lets Java callers call this as a static method on SettingTranslation.
         */
        @JvmStatic
        fun copyWithSettingId(translation: SettingTranslation, settingId: String): SettingTranslation =
            SettingTranslation(
                settingId,
                translation.name,
                translation.description,
                translation.options,
                translation.powerCycleRequired,
                translation.buttonText
            )
    }
}
