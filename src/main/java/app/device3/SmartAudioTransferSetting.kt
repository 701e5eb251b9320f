/*
 * Holds one setting's nullable value and lock flag, printed as Smart_audio_transfer.
 */
package app.device3

data class SmartAudioTransferSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Smart_audio_transfer(value=$value, locked=$locked)"
}
