/*
 * Holds a nullable setting value and lock flag, printed under the Tilt label.
 */
package app.graphql

data class TiltSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String {
        return "Tilt(value=$value, locked=$locked)"
    }
}
