/*
 * Holds the hours-on-phone-per-day setting as an optional string, not a number, plus an optional
 * locked flag.
 */
package app.device3

data class HoursOnPhonePerDay(
        /**
         * hours_on_phone_per_day
         */
        val value: String?,
        /**
         * locked
         */
        val locked: Boolean?
) {
    override fun toString(): String = "Hours_on_phone_per_day(" +
            "value=$value, " +
            "locked=$locked" +
            ")"
}
