/*
 * One snapshot of the six inputs the settings loader combines before building the category list.
 */
package app.screens

import com.jalbebex.miriza.model.DeviceInfo

data class CategoryMappingData(
    val deviceSettings: List<Any?>,
    val preselectedLanguage: String?,
    val device: DeviceInfo?,
    val isNetworkConnected: Boolean,
    val expandedCategoryIds: Set<String>,
    val settingsPolicy: List<Any?>?
)
