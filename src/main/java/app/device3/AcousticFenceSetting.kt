/*
 * Holds one setting's nullable value and lock flag, printed as Acoustic_fence.
 */
package app.device3

data class AcousticFenceSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Acoustic_fence(value=$value, locked=$locked)"
}
