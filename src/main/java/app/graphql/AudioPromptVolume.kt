/*
 * Pairs a nullable string value with a nullable locked flag, printed under the label
 * Audio_prompt_volume.
 */
package app.graphql

data class AudioPromptVolume(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Audio_prompt_volume(value=$value, locked=$locked)"
}
