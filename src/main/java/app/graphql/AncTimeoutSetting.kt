/*
 * Holds a nullable setting value and lock flag, printed under the Anc_timeout label.
 */
package app.graphql

data class AncTimeoutSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String {
        return "Anc_timeout(value=$value, locked=$locked)"
    }
}
