/*
 * Wide dynamic range setting: nullable string value and locked flag, printed through
 * ValueUtils.joinWithBoolean.
 */
package app.graphql

import app.util3.ValueUtils

data class WideDynamicRange(
    val value: String?,
    val locked: Boolean?
)
{
    override fun toString(): String = ValueUtils.joinWithBoolean(
        "Wide_dynamic_range(value=",
        value,
        ", locked=",
        locked,
        ")"
    )
}
