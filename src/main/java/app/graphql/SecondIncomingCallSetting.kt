/*
 * Holds the second incoming call setting's value and lock flag, both nullable.
 */
package app.graphql

data class SecondIncomingCallSetting(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Second_incoming_call(value=$value, locked=$locked)"
}
