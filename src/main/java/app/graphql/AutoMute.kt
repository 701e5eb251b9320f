/*
 * Pairs a nullable string setting value with a nullable locked flag, printed under the label
 * Auto_mute.
 */
package app.graphql

data class AutoMute(
    val `value`: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Auto_mute(value=$value, locked=$locked)"
}
