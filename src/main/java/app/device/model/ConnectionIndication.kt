/*
 * Holds a nullable string value and nullable locked flag, printed as Connection_indication.
 */
package app.device.model

data class ConnectionIndication(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String =
        "Connection_indication(value=$value, locked=$locked)"
}
