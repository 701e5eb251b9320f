/*
 * Holds a nullable string value and a nullable locked flag, with value-based equality.
 */
package app.graphql

data class CallerId(
    val value: String?,
    val locked: Boolean?
)
