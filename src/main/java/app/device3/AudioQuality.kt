/*
 * Pairs an optional audio quality value string with an optional flag saying whether it is locked.
 */
package app.device3

data class AudioQuality(
        /**
         * audio_quality
         */
        val value: String?,
        /**
         * locked
         */
        val locked: Boolean?
) {
    override fun toString(): String = "Audio_quality(" +
            "value=$value, " +
            "locked=$locked" +
            ")"
}
