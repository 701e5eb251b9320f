/*
 * Holds the mobile phone volume setting's value and lock flag, both nullable.
 */
package app.graphql

data class MobilePhoneVolumeSetting(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Mobile_phone_volume(value=$value, locked=$locked)"
}
