/*
 * Nullable string value and lock flag, printed as Default_phone_line.
 */
package app.device3

data class DefaultPhoneLineSetting (
		val value: String?,
		val locked: Boolean?
) {
	override fun toString() : String = "Default_phone_line(value=$value, locked=$locked)"
}
