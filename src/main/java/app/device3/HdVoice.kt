/*
 * Holds an optional HD voice value string and an optional locked flag for it.
 */
package app.device3

data class HdVoice(
        /**
         * hd_voice
         */
        val value: String?,
        /**
         * locked
         */
        val locked: Boolean?
) {
    override fun toString(): String = "Hd_voice(" +
            "value=$value, " +
            "locked=$locked" +
            ")"
}
