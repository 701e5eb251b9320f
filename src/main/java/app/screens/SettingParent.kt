/*
 * Pairs a parent setting's on-disable action with its enableChild flag as a plain value.
 */
package app.screens

import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto

data class SettingParent(
    val onDisableAction: SettingsUiCategoryDto.SettingsUiSettingDto.SettingsUiParentDto.OnDisableActionDto,
    val enableChild: Boolean
)
