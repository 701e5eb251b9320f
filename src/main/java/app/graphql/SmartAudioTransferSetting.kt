/*
 * Holds one setting's optional value and lock flag, printed as Smart_audio_transfer.
 */
package app.graphql

data class SmartAudioTransferSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Smart_audio_transfer(value=$value, locked=$locked)"
}
