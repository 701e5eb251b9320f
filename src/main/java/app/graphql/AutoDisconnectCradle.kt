/*
 * Holds one policy setting as a nullable string value with a nullable locked flag, printed as
 * Auto_disconnect_cradle.
 */
package app.graphql

data class AutoDisconnectCradle(
    val `value`: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Auto_disconnect_cradle(value=$value, locked=$locked)"
}
