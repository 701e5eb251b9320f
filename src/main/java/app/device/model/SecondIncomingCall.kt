/*
 * Holds an optional second incoming call value and its locked flag.
 */
package app.device.model

data class SecondIncomingCall(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Second_incoming_call(value=$value, locked=$locked)"
}
