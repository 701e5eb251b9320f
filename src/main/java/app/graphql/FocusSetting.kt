/*
 * Holds a nullable setting value and lock flag, printed under the Focus label.
 */
package app.graphql

data class FocusSetting (
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String {
        return "Focus(value=$value, locked=$locked)"
    }
}
