/*
 * Converts the JSON object holding acceptUserInvite to and from Data, and hands the nested object
 * to InviteAdapter in both directions. fromJson reads the field through a selectName loop and then
 * requires it to be present. toJson writes the one name and then the nested object.
 */
package app.adapters2

import app.device.model.AcceptUserInvite
import app.device.model.Data
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object AcceptUserInviteAdapter : Adapter<Data> {
    val RESPONSE_NAMES = listOf("acceptUserInvite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _acceptUserInvite: AcceptUserInvite? = null
        while (true) {
            // selectName gives 0 for acceptUserInvite; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _acceptUserInvite = InviteAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField fails for the required field that was not read
        return Data(
          acceptUserInvite = _acceptUserInvite ?: missingField(reader, "acceptUserInvite")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("acceptUserInvite")
        // obj() wraps InviteAdapter so the nested JSON object is opened and closed around its
        // fields.
        InviteAdapter.obj().toJson(writer, customScalarAdapters, value.acceptUserInvite)
    }
}
