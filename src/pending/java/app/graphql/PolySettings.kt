/*
 * Groups five optional setting sections, any of which may be null. toString prints them under the
 * label Poly with snake_case keys such as call_control.
 */
package app.graphql

data class PolySettings(
  val audio: AudioSettings?, val callControl: CallControlSettings?, val video: VideoSettings?,
  val wireless: Wireless?, val general: GeneralSettings?,
) {
  override fun toString(): String =
    "Poly(audio=$audio, call_control=$callControl, video=$video, wireless=$wireless, general=$general)"
}
