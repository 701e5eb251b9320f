/*
 * Holds a nullable Boolean value and lock flag, printed as Exposure_auto_enabled.
 */
package app.device3

data class ExposureAutoEnabledSetting(
  val value: Boolean?,
  val locked: Boolean?,
) {
    override fun toString() = "Exposure_auto_enabled(value=$value, locked=$locked)"
}
