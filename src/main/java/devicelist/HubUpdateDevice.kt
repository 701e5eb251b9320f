/*
 * Update data for a hub device, with an optional VersionInfo that decides its text form.
 */
package devicelist

import com.jalbebex.miriza.nornelin.SetID as VersionInfo

data class HubUpdateDevice(
    val isSupported: Boolean,
    val vendor: String?,
    val name: String?,
    val supportedLanguages: List<String>,
    val version: VersionInfo?
) {

    /**
     * With version null, the template prints nulls literally; HubDevice's default (vendor "", name
     * "") yields ".".
     */
    override fun toString(): String {
        val version = version

        return if (version == null) {
            "$vendor.$name"
        } else {
            version.toString()
        }
    }
}
