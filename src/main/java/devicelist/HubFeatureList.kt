/*
 * Capability flags for a hub device, plus an optional oneStepDfuMinVersion of the imported SetID
 * type, aliased here as VersionInfo.
 */
package devicelist

import com.jalbebex.miriza.nornelin.SetID as VersionInfo

data class HubFeatureList(
    val callControl: Boolean,
    val dfu: Boolean,
    val otaCapable: Boolean,
    val langDfu: Boolean,
    val settingsSupported: Boolean,
    val langSettings: Boolean,
    val appsSupported: Boolean,
    val fmh: Boolean,
    val hasSensor: Boolean,
    val batteryIndication: Boolean,
    val hasXevents: Boolean,
    val oneStepDfuMinVersion: VersionInfo?,
)
