/*
 * Holds a nullable string value and lock flag, printed as Noise_exposure_limit.
 */
package app.device3

data class NoiseExposureLimit(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Noise_exposure_limit(value=$value, locked=$locked)"
}
