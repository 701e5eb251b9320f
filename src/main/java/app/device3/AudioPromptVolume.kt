/*
 * Holds the audio prompt volume setting as an optional string value plus an optional locked flag.
 */
package app.device3

data class AudioPromptVolume(
        /**
         * audio_prompt_volume
         */
        val value: String?,
        /**
         * locked
         */
        val locked: Boolean?
) {
    override fun toString(): String = "Audio_prompt_volume(" +
            "value=$value, " +
            "locked=$locked" +
            ")"
}
