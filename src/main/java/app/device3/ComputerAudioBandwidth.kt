/*
 * Holds an optional computer audio bandwidth value string and an optional flag for whether the
 * setting is locked.
 */
package app.device3

data class ComputerAudioBandwidth(
        /**
         * computer_audio_bandwidth
         */
        val value: String?,
        /**
         * locked
         */
        val locked: Boolean?
) {
    override fun toString(): String = "Computer_audio_bandwidth(" +
            "value=$value, " +
            "locked=$locked" +
            ")"
}
