/*
 * Holds an optional desk phone audio bandwidth value and its locked flag.
 */
package app.device.model

data class DeskPhoneAudioBandwidth(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Desk_phone_audio_bandwidth(value=$value, locked=$locked)"
}
