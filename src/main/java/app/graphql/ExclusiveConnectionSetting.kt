/*
 * Holds one setting's optional value and lock flag, printed as Exclusive_connection.
 */
package app.graphql

data class ExclusiveConnectionSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Exclusive_connection(value=$value, locked=$locked)"
}
