/*
 * Pairs a nullable string value with a nullable locked flag, printed under the label
 * Computer_audio_bandwidth.
 */
package app.graphql

data class ComputerAudioBandwidth(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Computer_audio_bandwidth(value=$value, locked=$locked)"
}
