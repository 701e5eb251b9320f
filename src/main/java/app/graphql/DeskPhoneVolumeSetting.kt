/*
 * Setting value with a lock flag, printed under the name Desk_phone_volume.
 */
package app.graphql

data class DeskPhoneVolumeSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Desk_phone_volume(value=$value, locked=$locked)"
}
