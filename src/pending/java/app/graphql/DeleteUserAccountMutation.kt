/*
 * Apollo mutation that sends an optional userId to deleteUser and asks for userId back. The client
 * writes variables through serializeVariables, sends the document or its id, and parses the reply
 * into Data through adapter(). Equality and hashing of the mutation depend only on userId.
 */
package app.graphql

import app.adapter.DeleteUserAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class DeleteUserAccountMutation(
	val userId: Optional<String?>
): Mutation<DeleteUserAccountMutation.Data> {
	/**
	 * A fixed operation id, returned unchanged on each call and paired with the query text below.
	 */
	override fun id(): String =
			"568778d9652c973eed2faa36ecacd1e3dda2c712b9188fcb3b9204610588d9ff"

	override fun document(): String =
			"mutation DeleteUserAccount(\$userId: ID) { deleteUser(id: \$userId) { userId } }"

	override fun name(): String = "DeleteUserAccount"

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Absent omits the userId key entirely, while Present(null) still writes the key with a JSON
    // null, so the server can tell the two apart.
    if(userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, userId)
    }
  }

	/**
	 * Response parsing is delegated to DeleteUserAdapter, wrapped by obj() as an object adapter.
	 */
	override fun adapter(): Adapter<Data> = DeleteUserAdapter.obj()

	override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteUserAccountMutation) return false
    if (userId != other.userId) return false
    return true
  }

	override fun hashCode(): Int = userId.hashCode()

	override fun toString(): String =
			"DeleteUserAccountMutation(userId=$userId)"

	class Data(
		val deleteUser: DeleteUser?
	): Operation.Data {
		override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (deleteUser != other.deleteUser) return false
      return true
    }

		/**
		 * A null deleteUser hashes to 0.
		 */
		override fun hashCode(): Int = deleteUser.hashCode()

		override fun toString(): String = "Data(deleteUser=$deleteUser)"
	}
}
