/*
 * Wraps a required DeleteUser result as Graph.Operation data for the delete operation.
 */
package app.graphql

import app.adapter.Graph

data class DeleteUserData(
    val deleteUser: DeleteUser
) : Graph.Operation
