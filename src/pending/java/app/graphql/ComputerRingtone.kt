/*
 * Computer ringtone setting: nullable string value and locked flag, formatted for printing by
 * ValueUtils.joinWithBoolean.
 */
package app.graphql

import app.util3.ValueUtils

data class ComputerRingtone(
    val value: String?,
    val locked: Boolean?
)
{
    override fun toString(): String = ValueUtils.joinWithBoolean(
        "Computer_ringtone(value=",
        value,
        ", locked=",
        locked,
        ")"
    )
}
