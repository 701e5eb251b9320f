/*
 * Nullable string value and lock flag, printed as Default_ringtone.
 */
package app.device3

data class DefaultRingtoneSetting (
		val value: String?,
		val locked: Boolean?
) {
	override fun toString() : String = "Default_ringtone(value=$value, locked=$locked)"
}
