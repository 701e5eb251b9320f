/*
 * Holds a nullable value and a nullable lock flag, and prints them under the label Caller_id.
 */
package app.device.model

data class CallerId(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Caller_id(value=$value, locked=$locked)"
}
