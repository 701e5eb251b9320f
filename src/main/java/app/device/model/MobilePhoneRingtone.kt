/*
 * Holds an optional mobile phone ringtone value and its locked flag.
 */
package app.device.model

data class MobilePhoneRingtone(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Mobile_phone_ringtone(value=$value, locked=$locked)"
}
