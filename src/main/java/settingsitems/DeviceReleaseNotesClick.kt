/*
 * Settings event carrying a device's PIDVersion and whether the device is encrypted.
 */
package settingsitems

import com.jalbebex.miriza.nornelin.PIDVersion

data class DeviceReleaseNotesClick(val pid: PIDVersion, val deviceEncrypted: Boolean) : SettingsEvent()
