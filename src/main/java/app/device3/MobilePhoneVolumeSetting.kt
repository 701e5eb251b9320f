/*
 * Nullable string value and lock flag, printed as Mobile_phone_volume.
 */
package app.device3

data class MobilePhoneVolumeSetting (
		val value: String?,
		val locked: Boolean?
) {
	override fun toString() : String = "Mobile_phone_volume(value=$value, locked=$locked)"
}
