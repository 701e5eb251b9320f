/*
 * Holds a nullable string setting plus nullable locked flag, with a snake_case label.
 */
package app.device.model

data class NoiseExposureLimit(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Noise_exposure_limit(value=$value, locked=$locked)"
}
