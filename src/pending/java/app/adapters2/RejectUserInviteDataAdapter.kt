/*
 * Converts RejectUserInviteData to and from a JSON object whose one required key,
 * "rejectUserInvite", holds an object that InviteAdapter3 reads and writes through obj(). The
 * outer object's braces are left to the caller, while obj() supplies the inner ones.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device.model.RejectUserInvite
import app.device.model.RejectUserInviteData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.FieldChecks

object RejectUserInviteDataAdapter : Adapter<RejectUserInviteData> {
  val RESPONSE_FIELDS = listOf(
      "rejectUserInvite"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectUserInviteData {
    var rejectUserInvite: RejectUserInvite? = null

    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> rejectUserInvite = InviteAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without rejectUserInvite leaves the local null and sends the reader and key name
    // to FieldChecks.missingField.
    return RejectUserInviteData(
      rejectUserInvite = rejectUserInvite ?: FieldChecks.missingField(reader, "rejectUserInvite")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectUserInviteData) {
    writer.name("rejectUserInvite")
    InviteAdapter3.obj().toJson(writer, customScalarAdapters, value.rejectUserInvite)
  }
}
