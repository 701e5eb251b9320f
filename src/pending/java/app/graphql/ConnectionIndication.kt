/*
 * Connection indication setting with nullable string value and locked flag; Wireless embeds it,
 * and ValueUtils.joinWithBoolean prints it.
 */
package app.graphql

import app.util3.ValueUtils

data class ConnectionIndication(
    val value: String?,
    val locked: Boolean?
)
{
    override fun toString(): String = ValueUtils.joinWithBoolean(
        "Connection_indication(value=",
        value,
        ", locked=",
        locked,
        ")"
    )
}
