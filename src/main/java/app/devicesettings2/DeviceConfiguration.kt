/*
 * Bundles a PID version with optional transparency capabilities and a string-keyed map of short
 * lists.
 */
package app.devicesettings2

import anc.AncTransparencyCapabilities
import com.jalbebex.miriza.nornelin.PIDVersion

data class DeviceConfiguration(
    val pidVersion: PIDVersion,
    val ancTransparencyCapabilities: AncTransparencyCapabilities?,
    val deviceCapabilities: Map<String, List<Short>>?
)
