/*
 * Holds a nullable string setting plus nullable locked flag, with a snake_case label.
 */
package app.device.model

data class ChargeVibration(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Charge_vibration(value=$value, locked=$locked)"
}
