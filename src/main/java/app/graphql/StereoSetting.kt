/*
 * Holds one setting's optional value and lock flag, printed as Stereo.
 */
package app.graphql

data class StereoSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Stereo(value=$value, locked=$locked)"
}
