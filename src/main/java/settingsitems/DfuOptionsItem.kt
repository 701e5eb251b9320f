package settingsitems

import app.dfu2.DeviceTypeProvider
import status.EnableStatus

/**
 * The software row: one entry per part of the headset that can be updated, the main device first.
 */
data class DfuOptionsItem(
    val enableStatus: EnableStatus,
    val multipleUpdates: Boolean,
    val deviceToUpdate: List<DeviceTypeProvider>
) : SettingItem()
