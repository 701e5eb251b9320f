/*
 * Holds a nullable string value and a nullable locked flag, compared by value.
 */
package app.graphql

data class G616(
    val value: String?,
    val locked: Boolean?
)
