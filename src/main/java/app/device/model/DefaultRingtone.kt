/*
 * Holds an optional default ringtone value and its optional locked flag.
 */
package app.device.model

data class DefaultRingtone(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Default_ringtone(value=$value, locked=$locked)"
}
