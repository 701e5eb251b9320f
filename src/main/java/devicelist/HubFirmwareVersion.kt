/*
 * Firmware version whose fields all default to null, so HubFirmwareVersion() is the empty version
 * HubDevice uses.
 */
package devicelist

import com.jalbebex.miriza.nornelin.SetID as VersionInfo

data class HubFirmwareVersion(
    val vendorId: String? = null,
    val productId: String? = null,
    val versionName: String? = null,
    val versionInfo: VersionInfo? = null
) {
    /**
     * Prefers versionInfo's own text; otherwise gives vendorId.versionName, for example "12.null"
     * when versionName is null; with neither set, returns "".
     */
    override fun toString(): String {
        val version = versionInfo
        val vendorId = vendorId

        return when {
            version != null -> version.toString()
            vendorId != null -> "$vendorId.$versionName"
            else -> ""
        }
    }
}
