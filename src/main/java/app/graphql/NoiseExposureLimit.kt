/*
 * Holds an optional string value and an optional locked flag, with value equality.
 */
package app.graphql

data class NoiseExposureLimit(
    val value: String?,
    val locked: Boolean?
)
