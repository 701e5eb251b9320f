package categories

import app.devicetype.PolyDeviceSettingPolicy
import app.settings2.ResourceHolder
import app.settings2.SettingsTranslator
import com.jalbebex.miriza.R
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSetting
import com.jalbebex.miriza.ui.screens.settings.data.CategoryType
import devicesettings.mapping.SettingItemMapper
import settings.SettingsUiLoader
import settingsitems.SettingCategoryItem

/**
 * Builds the device settings screen's categories: the settings UI structure's device categories,
 * each with its rows mapped from the headset's settings and titled in the phone's language.
 */
class RetrofitClient internal constructor(
    private val settingsUiLoader: SettingsUiLoader,
    private val settingItemMapper: SettingItemMapper,
    private val settingsTranslator: SettingsTranslator,
    private val resources: ResourceHolder,
) {

    /**
     * A category none of whose settings the headset has is left out; a category is expanded when
     * its id is in expandedCategoryIds.
     */
    suspend fun fetch(
        deviceSettings: List<PolyDeviceSetting>,
        preselectedLanguage: String?,
        deviceInfo: DeviceInfo,
        isNetworkConnected: Boolean,
        expandedCategoryIds: Set<String>,
        settingsPolicy: List<PolyDeviceSettingPolicy>?,
    ): List<SettingCategoryItem> =
        settingsUiLoader.loadSettingsStructure().filter { it.isDeviceSetting }.mapNotNull { category ->
            val items = settingItemMapper.mapSettings(
                deviceSettings,
                preselectedLanguage,
                category.settings,
                deviceInfo,
                isNetworkConnected,
                settingsPolicy
            )
            if (items.isEmpty()) return@mapNotNull null
            val categoryType = CategoryType.values().firstOrNull { it.type == category.categoryId }
            SettingCategoryItem(
                id = category.categoryId,
                cardTitle = categoryType?.let { settingsTranslator.getCategoryTitle(it) } ?: category.categoryId,
                settings = items,
                icon = R.drawable.ic_icon_settings,
                badgeText = null,
                hasCustomScreen = category.hasCustomScreen,
                isExpanded = category.categoryId in expandedCategoryIds
            )
        }
}
