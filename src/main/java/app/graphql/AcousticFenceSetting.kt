/*
 * Holds one setting's optional value and lock flag, printed as Acoustic_fence.
 */
package app.graphql

data class AcousticFenceSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Acoustic_fence(value=$value, locked=$locked)"
}
