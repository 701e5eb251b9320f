/*
 * Pairs a nullable string value with a nullable locked flag, printed under the label
 * Audio_sensing.
 */
package app.graphql

data class AudioSensing(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Audio_sensing(value=$value, locked=$locked)"
}
