/*
 * Holds the default ringtone setting's value and lock flag, printed as Default_ringtone.
 */
package app.graphql

data class DefaultRingtoneSetting(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Default_ringtone(value=$value, locked=$locked)"
}
