/*
 * Hue setting as nullable string value with locked flag, printed through
 * ValueUtils.joinWithBoolean.
 */
package app.graphql

import app.util3.ValueUtils

data class Hue(
    val value: String?,
    val locked: Boolean?
)
{
    override fun toString(): String = ValueUtils.joinWithBoolean(
        "Hue(value=",
        value,
        ", locked=",
        locked,
        ")"
    )
}
