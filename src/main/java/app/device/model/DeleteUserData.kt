/*
 * Exposes a DeleteUser as Apollo mutation data, printed with a short Data label.
 */
package app.device.model

import com.apollographql.apollo3.api.Mutation

data class DeleteUserData(
    val deleteUser: DeleteUser,
) : Mutation.Data {
    override fun toString(): String = "Data(deleteUser=$deleteUser)"
}
