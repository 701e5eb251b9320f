/*
 * Hours-on-phone-per-day setting: nullable string value plus locked flag, printed through
 * ValueUtils.joinWithBoolean.
 */
package app.graphql

import app.util3.ValueUtils

data class HoursOnPhonePerDay(
    val value: String?,
    val locked: Boolean?
)
{
    override fun toString(): String = ValueUtils.joinWithBoolean(
        "Hours_on_phone_per_day(value=",
        value,
        ", locked=",
        locked,
        ")"
    )
}
