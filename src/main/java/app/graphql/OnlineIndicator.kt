/*
 * Pairs a nullable string value with a nullable flag marking it locked.
 */
package app.graphql

data class OnlineIndicator(
    val value: String?,
    val locked: Boolean?
)
