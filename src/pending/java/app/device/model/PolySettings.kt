/*
 * Groups audio, call control, video, wireless and general settings; any group may be null.
 */
package app.device.model

data class PolySettings(
    val audio: AudioSettings?,
    val callControl: CallControl?,
    val video: VideoSettings?,
    val wireless: Wireless?,
    val general: GeneralSettings?
)
