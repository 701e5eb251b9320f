/*
 * Pairs a nullable auto-disconnect-cradle value with a nullable locked flag.
 */
package app.device.model

data class AutoDisconnectCradleSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString() = "Auto_disconnect_cradle(value=$value, locked=$locked)"
}
