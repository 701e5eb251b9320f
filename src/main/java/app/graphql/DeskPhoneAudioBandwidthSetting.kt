/*
 * Holds the desk phone audio bandwidth setting's value and lock flag, both nullable.
 */
package app.graphql

data class DeskPhoneAudioBandwidthSetting(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Desk_phone_audio_bandwidth(value=$value, locked=$locked)"
}
