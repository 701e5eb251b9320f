/*
 * Holds one setting's nullable value and lock flag, printed as Skin_enhancement.
 */
package app.device3

data class SkinEnhancementSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Skin_enhancement(value=$value, locked=$locked)"
}
