package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

import app.device.model.DeleteUser as DeleteUserInput

/**
 * Maps DeleteUserInput. Its one required key is userId, read with StringAdapter.
 */
object UserIdAdapter : Adapter<DeleteUserInput> {
  val FIELD_NAMES: List<String> = listOf(
    "userId"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserInput {
    var userId: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing userId goes to missingField with the key name instead of passing null.
    return DeleteUserInput(
      userId = userId ?: missingField(reader, "userId")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserInput) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
