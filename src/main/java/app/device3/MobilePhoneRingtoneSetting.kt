/*
 * Nullable string value and lock flag, printed as Mobile_phone_ringtone.
 */
package app.device3

data class MobilePhoneRingtoneSetting (
		val value: String?,
		val locked: Boolean?
) {
	override fun toString() : String = "Mobile_phone_ringtone(value=$value, locked=$locked)"
}
