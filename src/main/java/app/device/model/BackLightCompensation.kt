/*
 * Holds an optional back light compensation value and its optional locked flag.
 */
package app.device.model

data class BackLightCompensation(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Back_light_compensation(value=$value, locked=$locked)"
}
