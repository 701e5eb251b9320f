/*
 * Pairs a nullable string setting value with a nullable locked flag, printed under the label
 * Rocket_button.
 */
package app.graphql

data class RocketButton(
    val `value`: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Rocket_button(value=$value, locked=$locked)"
}
