/*
 * Setting value with a lock flag, printed under the name Desk_phone_ringtone.
 */
package app.graphql

data class DeskPhoneRingtoneSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Desk_phone_ringtone(value=$value, locked=$locked)"
}
