/*
 * Pairs a nullable string setting value with a nullable locked flag, printed under the label
 * Ring_vibration.
 */
package app.graphql

data class RingVibration(
    val `value`: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Ring_vibration(value=$value, locked=$locked)"
}
