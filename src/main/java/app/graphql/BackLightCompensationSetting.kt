/*
 * Holds the back-light compensation setting's value and lock flag, printed as
 * Back_light_compensation.
 */
package app.graphql

data class BackLightCompensationSetting(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Back_light_compensation(value=$value, locked=$locked)"
}
