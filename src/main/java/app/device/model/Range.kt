/*
 * Pairs a nullable string value with a nullable locked flag, using the generated toString.
 */
package app.device.model

data class Range(
    val value: String?,
    val locked: Boolean?
)
