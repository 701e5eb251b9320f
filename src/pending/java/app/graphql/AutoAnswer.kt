/*
 * Auto-answer setting as a nullable string value plus locked flag, joined for printing by
 * ValueUtils.joinWithBoolean.
 */
package app.graphql

import app.util3.ValueUtils

data class AutoAnswer(
    val value: String?,
    val locked: Boolean?
)
{
    override fun toString(): String = ValueUtils.joinWithBoolean(
        "Auto_answer(value=",
        value,
        ", locked=",
        locked,
        ")"
    )
}
