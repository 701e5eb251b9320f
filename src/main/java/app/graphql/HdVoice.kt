/*
 * Pairs a nullable string value with a nullable locked flag, printed under the label Hd_voice.
 */
package app.graphql

data class HdVoice(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Hd_voice(value=$value, locked=$locked)"
}
