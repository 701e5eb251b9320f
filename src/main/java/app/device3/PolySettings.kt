/*
 * Collects a device's settings into five nullable sections covering audio, call control, video,
 * wireless and general, the last being a GeneralSettings.
 */
package app.device3

data class PolySettings(
        /**
         * audio
         */
        val audio: AudioSettings?,
        /**
         * call_control
         */
        val callControl: CallControl?,
        /**
         * video
         */
        val video: VideoSettings?,
        /**
         * wireless
         */
        val wireless: Wireless?,
        /**
         * general
         */
        val general: GeneralSettings?
) {
    /**
     * Prints each section under its snake_case key and nests that section's own toString output,
     * with null for any absent section.
     */
    override fun toString(): String = "Poly(" +
            "audio=$audio, " +
            "call_control=$callControl, " +
            "video=$video, " +
            "wireless=$wireless, " +
            "general=$general" +
            ")"
}
