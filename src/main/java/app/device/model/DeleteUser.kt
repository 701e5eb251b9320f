/*
 * Carries one non-null user id string; equality and copy come from the data class.
 */
package app.device.model

data class DeleteUser(
    val userId: String,
)
