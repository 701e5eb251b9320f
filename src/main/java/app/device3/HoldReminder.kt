/*
 * Pairs an optional hold reminder value with an optional locked flag; toString prefixes
 * Hold_reminder.
 */
package app.device3

data class HoldReminder(
        /**
         * hold_reminder
         */
        val value: String?,
        /**
         * locked
         */
        val locked: Boolean?
) {
    override fun toString(): String = "Hold_reminder(" +
            "value=$value, " +
            "locked=$locked" +
            ")"
}
