/*
 * Holds a nullable value and a nullable lock flag, and prints them under the label Anc_timeout.
 */
package app.device.model

data class AncTimeout(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Anc_timeout(value=$value, locked=$locked)"
}
