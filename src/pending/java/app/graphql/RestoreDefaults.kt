/*
 * Restore-defaults setting: nullable string value plus locked flag, printed with a
 * Restore_defaults label via ValueUtils.joinWithBoolean.
 */
package app.graphql

import app.util3.ValueUtils

data class RestoreDefaults(
    val value: String?,
    val locked: Boolean?
)
{
    override fun toString(): String = ValueUtils.joinWithBoolean(
        "Restore_defaults(value=",
        value,
        ", locked=",
        locked,
        ")"
    )
}
