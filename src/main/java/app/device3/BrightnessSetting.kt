/*
 * Holds one setting's nullable value and lock flag, printed as Brightness.
 */
package app.device3

data class BrightnessSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Brightness(value=$value, locked=$locked)"
}
