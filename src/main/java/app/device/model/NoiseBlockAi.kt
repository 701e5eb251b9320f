/*
 * Holds a nullable value and a nullable lock flag, and prints them under the label Noise_block_ai.
 */
package app.device.model

data class NoiseBlockAi(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Noise_block_ai(value=$value, locked=$locked)"
}
