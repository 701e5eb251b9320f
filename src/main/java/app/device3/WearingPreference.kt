/*
 * Holds an optional wearing preference value string and an optional flag saying whether it is
 * locked.
 */
package app.device3

data class WearingPreference(
        /**
         * wearing_preference
         */
        val value: String?,
        /**
         * locked
         */
        val locked: Boolean?
) {
    override fun toString(): String = "Wearing_preference(" +
            "value=$value, " +
            "locked=$locked" +
            ")"
}
