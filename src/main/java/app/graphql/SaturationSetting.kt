/*
 * Holds the saturation setting's value and lock flag, printed with the label Saturation.
 */
package app.graphql

data class SaturationSetting(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Saturation(value=$value, locked=$locked)"
}
