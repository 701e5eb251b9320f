/*
 * Holds one setting's nullable value and lock flag, printed as Exposure.
 */
package app.device3

data class ExposureSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Exposure(value=$value, locked=$locked)"
}
