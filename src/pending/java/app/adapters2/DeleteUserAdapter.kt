/*
 * Converts the JSON object holding a "deleteUser" entry to and from DeleteUserData, passing the
 * nested object to UserIdAdapter. Neither method opens or closes the enclosing object, so the
 * reader or writer must already be positioned inside it.
 */
package app.adapters2

import app.device.model.DeleteUser
import app.device.model.DeleteUserData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.missingField

object DeleteUserAdapter : Adapter<DeleteUserData> {
    /**
     * selectName returns the position of a matched name in this list, so index 0 here must stay
     * paired with the "deleteUser" branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("deleteUser")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DeleteUserData {
        var deleteUser: DeleteUser? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested JSON object around UserIdAdapter, which only
                // reads the names inside it; a repeated "deleteUser" overwrites the earlier value.
                0 -> deleteUser = UserIdAdapter.obj().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // required field: a missing one is reported and thrown by missingField
        return DeleteUserData(
                deleteUser = deleteUser ?: missingField(reader, "deleteUser")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: DeleteUserData) {
        writer.name("deleteUser")
        UserIdAdapter.obj().toJson(writer, customScalarAdapters, value.deleteUser)
    }
}
