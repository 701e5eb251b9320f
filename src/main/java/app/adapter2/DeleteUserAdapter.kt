/*
 * Reads and writes DeleteUserData, whose one key, deleteUser, holds a nested object handled by
 * UserIdAdapter through obj(). fromJson collects that object and hands the result to
 * DeleteUserData. toJson emits the same key with the same wrapped adapter, so its output read back
 * gives the same structure.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

import app.device.model.DeleteUserData
import app.device.model.DeleteUser as DeleteUserInput

object DeleteUserAdapter : Adapter<DeleteUserData> {
  val FIELD_NAMES: List<String> = listOf(
    "deleteUser"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserData {
    var deleteUser: DeleteUserInput? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A repeated deleteUser key replaces the earlier value, and any index other than 0 ends
        // the loop.
        0 -> deleteUser = UserIdAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If deleteUser never arrives, missingField is called with the key name instead of storing null.
    return DeleteUserData(
      deleteUser = deleteUser ?: missingField(reader, "deleteUser")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserData) {
    writer.name("deleteUser")
    UserIdAdapter.obj().toJson(writer, customScalarAdapters, value.deleteUser)
  }
}
