/*
 * Pairs a nullable roll value with a nullable locked flag.
 */
package app.device.model

data class RollSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString() = "Roll(value=$value, locked=$locked)"
}
