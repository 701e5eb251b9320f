/*
 * Holds an optional default phone line value and its optional locked flag.
 */
package app.device.model

data class DefaultPhoneLine(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Default_phone_line(value=$value, locked=$locked)"
}
