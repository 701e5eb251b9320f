/*
 * Nullable string value and lock flag, printed as Desk_phone_audio_bandwidth.
 */
package app.device3

data class DeskPhoneAudioBandwidthSetting (
		val value: String?,
		val locked: Boolean?
) {
	override fun toString() : String = "Desk_phone_audio_bandwidth(value=$value, locked=$locked)"
}
