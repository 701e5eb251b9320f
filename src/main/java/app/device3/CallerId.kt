/*
 * Holds a nullable caller ID string and lock flag, printed as Caller_id.
 */
package app.device3

data class CallerId(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Caller_id(value=$value, locked=$locked)"
}
