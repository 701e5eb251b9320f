/*
 * Parses the DeleteUserData payload, whose single required member "deleteUser" is an object
 * decoded by UserIdAdapter through obj(), and writes it back the same way.
 */
package app.adapter

import app.graphql.DeleteUser
import app.graphql.DeleteUserData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object DeleteUserAdapter : Adapter<DeleteUserData> {
  val FIELD_NAMES: List<String> = listOf("deleteUser")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserData {
    var deleteUser: DeleteUser? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          // obj() wraps UserIdAdapter so the nested object's braces are opened and closed around
          // its own field reading.
          deleteUser = UserIdAdapter.obj().fromJson(reader, customScalarAdapters)
          continue
        }
        else -> break
      }
    }
    // missingField throws when no "deleteUser" key was read, so an absent key fails here instead
    // of producing a result.
    return DeleteUserData(
      deleteUser = deleteUser ?: missingField(reader, "deleteUser")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteUserData
  ) {
    writer.name("deleteUser")
    UserIdAdapter.obj().toJson(writer, customScalarAdapters, value.deleteUser)
  }
}
