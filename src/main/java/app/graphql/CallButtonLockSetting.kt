/*
 * Holds one setting's optional value and lock flag, printed as Call_button_lock.
 */
package app.graphql

data class CallButtonLockSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Call_button_lock(value=$value, locked=$locked)"
}
