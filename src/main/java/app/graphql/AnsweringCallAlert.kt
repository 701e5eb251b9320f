/*
 * Holds an optional string value and an optional locked flag; either may be null.
 */
package app.graphql

data class AnsweringCallAlert(
    val value: String?,
    val locked: Boolean?
)
