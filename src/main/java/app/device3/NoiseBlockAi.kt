/*
 * Holds a nullable string value and lock flag, printed as Noise_block_ai.
 */
package app.device3

data class NoiseBlockAi(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Noise_block_ai(value=$value, locked=$locked)"
}
