/*
 * Pairs a nullable string value with a nullable locked flag; either may be missing.
 */
package app.graphql

data class NoiseBlockAi(
    val value: String?,
    val locked: Boolean?
)
