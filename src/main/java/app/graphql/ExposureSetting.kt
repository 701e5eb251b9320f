/*
 * Holds one setting's optional value and lock flag, printed as Exposure.
 */
package app.graphql

data class ExposureSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Exposure(value=$value, locked=$locked)"
}
