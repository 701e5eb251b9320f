/*
 * Carries an optional string value with an optional flag saying whether it is locked.
 */
package app.graphql

data class Gain(
    val value: String?,
    val locked: Boolean?
)
