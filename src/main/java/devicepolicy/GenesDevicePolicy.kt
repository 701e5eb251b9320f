package devicepolicy

import app.devicetype.GenesGuid
import app.devicetype.PolyDeviceSettingPolicy

/** The settings policy the cloud holds for one device (its genes GUID), one entry a setting. */
data class GenesDevicePolicy(
    val genesGuid: GenesGuid,
    val deviceSettingsEntries: ArrayList<PolyDeviceSettingPolicy>
)
