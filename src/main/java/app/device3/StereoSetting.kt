/*
 * Holds one setting's nullable value and lock flag, printed as Stereo.
 */
package app.device3

data class StereoSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Stereo(value=$value, locked=$locked)"
}
