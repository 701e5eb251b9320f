/*
 * Nullable string value and lock flag, printed as Saturation.
 */
package app.device3

data class SaturationSetting (
		val value: String?,
		val locked: Boolean?
) {
	override fun toString() : String = "Saturation(value=$value, locked=$locked)"
}
