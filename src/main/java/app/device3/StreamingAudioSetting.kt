/*
 * Holds one setting's nullable value and lock flag, printed as Streaming_audio.
 */
package app.device3

data class StreamingAudioSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Streaming_audio(value=$value, locked=$locked)"
}
