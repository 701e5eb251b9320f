/*
 * Pairs a nullable string value with a nullable locked flag, both possibly absent.
 */
package app.graphql

data class AntiStartle(
    val value: String?,
    val locked: Boolean?
)
