/*
 * Carries an optional string value and an optional locked flag, compared by value.
 */
package app.graphql

data class CameraMovement(
    val value: String?,
    val locked: Boolean?
)
