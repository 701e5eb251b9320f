/*
 * Holds one setting's nullable value and lock flag, printed as Dialtone.
 */
package app.device3

data class DialtoneSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Dialtone(value=$value, locked=$locked)"
}
