/*
 * Holds a nullable string value and nullable locked flag, printed as Restore_defaults.
 */
package app.device.model

data class RestoreDefaults(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String =
        "Restore_defaults(value=$value, locked=$locked)"
}
