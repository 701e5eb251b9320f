/*
 * Carries an optional audio sensing value and an optional locked flag, either of which may be
 * null.
 */
package app.device3

data class AudioSensing(
        /**
         * audio_sensing
         */
        val value: String?,
        /**
         * locked
         */
        val locked: Boolean?
) {
    override fun toString(): String = "Audio_sensing(" +
            "value=$value, " +
            "locked=$locked" +
            ")"
}
