/*
 * Holds one setting's optional value and lock flag, printed as Streaming_audio.
 */
package app.graphql

data class StreamingAudioSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Streaming_audio(value=$value, locked=$locked)"
}
