/*
 * Holds the mobile phone ringtone setting's value and lock flag, both nullable.
 */
package app.graphql

data class MobilePhoneRingtoneSetting(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Mobile_phone_ringtone(value=$value, locked=$locked)"
}
