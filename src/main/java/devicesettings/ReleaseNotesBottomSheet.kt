/*
 * An event carrying a loading flag and release notes that may be null.
 */
package devicesettings

import com.jalbebex.miriza.cloud.data.ReleaseNotes

data class ReleaseNotesBottomSheet(val isLoading: Boolean, val releaseNotes: ReleaseNotes?) : DeviceSettingsEvent()
