/*
 * Holds one setting's optional value and lock flag, printed as Active_call_audio.
 */
package app.graphql

data class ActiveCallAudioSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Active_call_audio(value=$value, locked=$locked)"
}
