/*
 * Holds the default phone line setting's value and lock flag, printed as Default_phone_line.
 */
package app.graphql

data class DefaultPhoneLineSetting(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Default_phone_line(value=$value, locked=$locked)"
}
