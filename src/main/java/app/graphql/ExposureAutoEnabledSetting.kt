/*
 * Unlike the string-valued settings, this one's value is a nullable Boolean.
 */
package app.graphql

data class ExposureAutoEnabledSetting(
  val value: Boolean?,
  val locked: Boolean?
) {
  override fun toString(): String = "Exposure_auto_enabled(value=$value, locked=$locked)"
}
