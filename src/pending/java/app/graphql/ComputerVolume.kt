/*
 * Computer volume setting holding a nullable string value and locked flag, printed through
 * ValueUtils.joinWithBoolean.
 */
package app.graphql

import app.util3.ValueUtils

data class ComputerVolume(
    val value: String?,
    val locked: Boolean?
)
{
    override fun toString(): String = ValueUtils.joinWithBoolean(
        "Computer_volume(value=",
        value,
        ", locked=",
        locked,
        ")"
    )
}
