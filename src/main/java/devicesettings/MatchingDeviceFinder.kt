/*
 * Lookup lambdas that return the first item whose id matches, or null when none does.
 */
package devicesettings

import headset.findmydevice.FmdDevice
import settingsitems.SettingCategoryItem

internal val MATCHING_FMD_DEVICE: suspend (String, List<FmdDevice>) -> FmdDevice? = { genesId, devices ->
    devices.firstOrNull { device -> device.genesId == genesId }
}

/**
 * A null category gives null without scanning; otherwise the first matching item's settings are
 * returned.
 */
internal val MATCHING_SETTINGS_CATEGORY: suspend (String?, List<SettingCategoryItem>) -> Any? = { category, categories ->
    if (category != null) {
        categories.firstOrNull { item -> item.id == category }?.settings
    } else {
        null
    }
}
