/*
 * Nullable string value and lock flag, printed as Second_incoming_call.
 */
package app.device3

data class SecondIncomingCallSetting (
		val value: String?,
		val locked: Boolean?
) {
	override fun toString() : String = "Second_incoming_call(value=$value, locked=$locked)"
}
