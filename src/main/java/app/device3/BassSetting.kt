/*
 * Nullable constraints, string value and lock flag, printed as Bass.
 */
package app.device3

data class BassSetting (
		val constraints: Constraints?,
		val value: String?,
		val locked: Boolean?
) {
	override fun toString() : String = "Bass(constraints=$constraints, value=$value, locked=$locked)"
}
