/*
 * Holds an optional white balance value and an optional locked flag, either of which may be null.
 */
package app.device3

data class WhiteBalance(
        /**
         * white_balance
         */
        val value: String?,
        /**
         * locked
         */
        val locked: Boolean?
) {
    override fun toString(): String = "White_balance(" +
            "value=$value, " +
            "locked=$locked" +
            ")"
}
