/*
 * Carries a nullable string value plus a nullable locked flag, both allowed null.
 */
package app.graphql

data class NotificationTones(
    val value: String?,
    val locked: Boolean?
)
