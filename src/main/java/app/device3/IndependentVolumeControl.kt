/*
 * Stores a nullable string value with its nullable lock flag.
 */
package app.device3

data class IndependentVolumeControl(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String {
        return "Independent_volume_control(value=$value, locked=$locked)"
    }
}
