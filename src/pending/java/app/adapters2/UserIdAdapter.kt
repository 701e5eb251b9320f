/*
 * Reads and writes the single required "userId" string of a JSON object as DeleteUser;
 * DeleteUserAdapter uses this through obj() for its nested "deleteUser" entry.
 */
package app.adapters2

import app.device.model.DeleteUser
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.missingField

object UserIdAdapter : Adapter<DeleteUser> {
    val RESPONSE_NAMES: List<String> = listOf("userId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUser {
        // Stays null unless "userId" is matched, which lets the missingField check below detect an
        // absent entry.
        var userId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is not nullable, so a JSON null for "userId" cannot yield a null
                // here. A repeated name overwrites the earlier value.
                0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // required field: a missing one is reported and thrown by missingField
        return DeleteUser(
                userId = userId ?: missingField(reader, "userId")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: DeleteUser) {
        writer.name("userId")
        // The caller opens and closes the surrounding object; only this pair is written.
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
}
