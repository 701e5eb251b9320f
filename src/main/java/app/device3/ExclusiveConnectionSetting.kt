/*
 * Holds one setting's nullable value and lock flag, printed as Exclusive_connection.
 */
package app.device3

data class ExclusiveConnectionSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Exclusive_connection(value=$value, locked=$locked)"
}
