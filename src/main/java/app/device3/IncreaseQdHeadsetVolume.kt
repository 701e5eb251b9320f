/*
 * Holds one nullable string value and a nullable lock flag.
 */
package app.device3

data class IncreaseQdHeadsetVolume(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String {
        return "Increase_qd_headset_volume(value=$value, locked=$locked)"
    }
}
