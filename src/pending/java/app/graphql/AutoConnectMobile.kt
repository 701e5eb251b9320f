/*
 * Mobile auto-connect setting holding a nullable string value and locked flag, printed via
 * ValueUtils.joinWithBoolean.
 */
package app.graphql

import app.util3.ValueUtils

data class AutoConnectMobile(
    val value: String?,
    val locked: Boolean?
)
{
    override fun toString(): String = ValueUtils.joinWithBoolean(
        "Auto_connect_mobile(value=",
        value,
        ", locked=",
        locked,
        ")"
    )
}
