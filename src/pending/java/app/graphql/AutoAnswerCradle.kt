/*
 * Cradle auto-answer setting: nullable string value and locked flag, printed through
 * ValueUtils.joinWithBoolean with an Auto_answer_cradle label.
 */
package app.graphql

import app.util3.ValueUtils

data class AutoAnswerCradle(
    val value: String?,
    val locked: Boolean?
)
{
    override fun toString(): String = ValueUtils.joinWithBoolean(
        "Auto_answer_cradle(value=",
        value,
        ", locked=",
        locked,
        ")"
    )
}
