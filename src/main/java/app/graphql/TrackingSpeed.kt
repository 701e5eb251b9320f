/*
 * Pairs a nullable string value with a nullable locked flag, using value-based equality.
 */
package app.graphql

data class TrackingSpeed(
    val value: String?,
    val locked: Boolean?
)
