/*
 * Pairs a nullable rocket-button value with a nullable locked flag.
 */
package app.device.model

data class RocketButtonSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString() = "Rocket_button(value=$value, locked=$locked)"
}
