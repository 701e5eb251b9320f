/*
 * Holds a nullable string value and nullable locked flag, printed as Auto_connect_mobile.
 */
package app.device.model

data class AutoConnectMobile(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String =
        "Auto_connect_mobile(value=$value, locked=$locked)"
}
