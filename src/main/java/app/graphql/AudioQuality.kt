/*
 * Pairs a nullable string value with a nullable locked flag, printed under the label
 * Audio_quality.
 */
package app.graphql

data class AudioQuality(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Audio_quality(value=$value, locked=$locked)"
}
