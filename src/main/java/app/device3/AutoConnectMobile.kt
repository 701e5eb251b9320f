/*
 * Stores a nullable string value alongside a nullable lock flag.
 */
package app.device3

data class AutoConnectMobile(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String {
        return "Auto_connect_mobile(value=$value, locked=$locked)"
    }
}
