/*
 * Carries a nullable string value together with a nullable flag saying it is locked.
 */
package app.graphql

data class Treble(
    val value: String?,
    val locked: Boolean?
)
