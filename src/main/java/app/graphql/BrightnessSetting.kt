/*
 * Pairs an optional brightness value with an optional lock flag, printed as Brightness.
 */
package app.graphql

data class BrightnessSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Brightness(value=$value, locked=$locked)"
}
