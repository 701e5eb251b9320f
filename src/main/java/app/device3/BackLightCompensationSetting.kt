/*
 * Nullable string value and lock flag, printed as Back_light_compensation.
 */
package app.device3

data class BackLightCompensationSetting (
		val value: String?,
		val locked: Boolean?
) {
	override fun toString() : String = "Back_light_compensation(value=$value, locked=$locked)"
}
