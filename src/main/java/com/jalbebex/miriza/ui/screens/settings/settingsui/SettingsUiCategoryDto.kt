/*
 * Gson-mapped DTOs describe a settings category and its settings, where each setting may list
 * parent settings it depends on. The JSON key category maps to categoryId, and onDisableAction
 * maps to onDisableActionDto. When built in Kotlin, hasCustomScreen defaults to false and parents
 * defaults to null.
 */
package com.jalbebex.miriza.ui.screens.settings.settingsui

import com.google.gson.annotations.SerializedName

data class SettingsUiCategoryDto(
    @SerializedName("category") val categoryId: String,
    @SerializedName("isDeviceSetting") val isDeviceSetting: Boolean,
    @SerializedName("settings") val settings: List<SettingsUiSettingDto>,
    @SerializedName("hasCustomScreen") val hasCustomScreen: Boolean = false
) {
    data class SettingsUiSettingDto(
        @SerializedName("id") val id: String,
        @SerializedName("type") val type: String,
        @SerializedName("parents") val parents: List<SettingsUiParentDto>? = null
    ) {
        data class SettingsUiParentDto(
            @SerializedName("id") val id: String,
            @SerializedName("requiredValues") val requiredValues: List<String>,
            @SerializedName("onDisableAction") val onDisableActionDto: OnDisableActionDto
        ) {
            /**
             * Gson matches the JSON strings hide and disable to these constants through their
             * SerializedName values.
             */
            enum class OnDisableActionDto {
                @SerializedName("hide")
                HIDE,
                @SerializedName("disable")
                DISABLE
            }
        }
    }
}
