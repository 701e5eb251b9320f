/*
 * Holds the bass setting's value and lock flag, plus optional SettingConstraints that travel with
 * them.
 */
package app.graphql

data class BassSetting(
  val constraints: SettingConstraints?,
  val value: String?,
  val locked: Boolean?,
) {
  override fun toString(): String = "Bass(constraints=$constraints, value=$value, locked=$locked)"
}
