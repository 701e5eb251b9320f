/*
 * Bundles four optional policy groups: audio, call control, general and wireless.
 */
package device.settings

data class AggregatedSettingsPolicy(
    val audio: AudioSettings?,
    val callControl: CallControlSettings?,
    val general: GeneralSettingsPolicy?,
    val wireless: WirelessSettingsPolicy?
)
