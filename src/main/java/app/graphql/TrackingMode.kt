/*
 * Holds an optional string value with an optional locked flag; either may be null.
 */
package app.graphql

data class TrackingMode(
    val value: String?,
    val locked: Boolean?
)
