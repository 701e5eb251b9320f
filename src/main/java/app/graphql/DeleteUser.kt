/*
 * Carries the required user id returned for a deleted user; never null.
 */
package app.graphql

data class DeleteUser(
    val userId: String
)
