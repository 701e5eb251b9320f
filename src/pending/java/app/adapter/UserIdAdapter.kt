/*
 * Converts a DeleteUser to and from the inner object holding the required string "userId".
 * DeleteUserAdapter reaches it through obj(), which supplies the surrounding braces.
 */
package app.adapter

import app.graphql.DeleteUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object UserIdAdapter : Adapter<DeleteUser> {
  val FIELD_NAMES: List<String> = listOf("userId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUser {
    var userId: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          // This uses the non-nullable StringAdapter, and a repeated key keeps the last string
          // read.
          userId = StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        else -> break
      }
    }
    // missingField throws when "userId" never appeared, as in {}.
    return DeleteUser(
      userId = userId ?: missingField(reader, "userId")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteUser
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
