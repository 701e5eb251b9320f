/*
 * Holds a nullable string value together with a nullable flag marking it locked.
 */
package app.graphql

data class ChargeVibration(
    val value: String?,
    val locked: Boolean?
)
