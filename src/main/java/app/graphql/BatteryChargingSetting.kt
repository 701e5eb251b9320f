/*
 * Holds the battery-charging setting as a nullable Boolean value plus a nullable lock flag.
 */
package app.graphql

data class BatteryChargingSetting(val value: Boolean?, val locked: Boolean?) {
  override fun toString(): String = "Battery_charging(value=$value, locked=$locked)"
}
