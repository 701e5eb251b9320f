/*
 * Holds an optional mobile phone volume value and its locked flag.
 */
package app.device.model

data class MobilePhoneVolume(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Mobile_phone_volume(value=$value, locked=$locked)"
}
