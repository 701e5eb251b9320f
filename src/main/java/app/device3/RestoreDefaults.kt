/*
 * Holds a nullable string value together with its lock flag.
 */
package app.device3

data class RestoreDefaults(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String {
        return "Restore_defaults(value=$value, locked=$locked)"
    }
}
